/*
 * Builds the home screen's view graph for one theme. The theme binder first inflates the chosen
 * theme into the activity's container. Every view is then looked up by id into a single
 * `HomeViews` holder, the seconds label is hidden, and an overlay binder and an event banner
 * binder are built from those views. `inflate` must run after the activity's content view is set,
 * since the container is found through the activity, and lookups must follow theme inflation,
 * since most ids come from the inflated theme layout.
 */
package com.bravonia.alrbea.features.home.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.alrbea.Enum.UITheme;
import com.bravonia.alrbea.R;
import com.bravonia.alrbea.UI.Activity.BaseAppCompatActivity;
import com.bravonia.alrbea.utils.ui.dialog.LoadingDialogs;

/**
 * Static-only utility with a private constructor, so it cannot be instantiated.
 */
public final class HomeViewInflater {

	private static final String TAG = "ui.HomeViewInflater";

	private HomeViewInflater() {
	}

	/**
	 * Carries the three objects `inflate` produces, because the caller needs the views and both
	 * binders together.
	 */
	public static final class Result {
		public final HomeViews views;
		public final HomeOverlayBinder overlayBinder;
		public final EventBannerBinder eventBannerBinder;

		Result(HomeViews views, HomeOverlayBinder overlayBinder, EventBannerBinder eventBannerBinder) {
			this.views = views;
			this.overlayBinder = overlayBinder;
			this.eventBannerBinder = eventBannerBinder;
		}
	}

	/**
	 * Builds fresh views, a new loading dialog and new binders on each call. Earlier results are
	 * not reused, so callers should keep the returned `Result`.
	 */
	public static Result inflate(BaseAppCompatActivity activity, HomeThemeBinder homeThemeBinder,
			UITheme uiTheme) {
		// Logged at error level on every call, so each inflation shows up even under strict log
		// filtering.
		Log.e(TAG, "inflate");
		// The activity layout must contain this container. If it does not, the next call fails
		// with a `NullPointerException`.
		LinearLayout containerLinearLayout = activity.findViewById(R.id.container_LinearLayout_MainActivity);
		// Theme inflation fills the container, so every container-scoped lookup below depends on
		// it having run first.
		homeThemeBinder.inflateAppTheme(containerLinearLayout, uiTheme);
		ImageView backgroundImageView = containerLinearLayout.findViewById(R.id.background_ImageView_MainActivity);
		// Arguments are positional and must match the `HomeViews` constructor order exactly;
		// swapping two ids of the same view type still compiles but binds the wrong views.
		// `findViewById` returns null for ids the chosen theme layout lacks, so `HomeViews` fields
		// can be null depending on the theme. The athkar views, the underscore-suffixed
		// remaining-prayer text and the two include roots are searched from the activity rather
		// than the container, so they can sit outside the themed layout. The loading dialog is
		// created here once and stored with the views; the coordinator checks this instance before
		// hiding it.
		HomeViews views = new HomeViews(containerLinearLayout,
				LoadingDialogs.initLoadingDialog(activity), backgroundImageView,
				containerLinearLayout.findViewById(R.id.gregorian_month_container),
				containerLinearLayout.findViewById(R.id.hijri_month_container),
				containerLinearLayout.findViewById(R.id.gregorian_month_image),
				containerLinearLayout.findViewById(R.id.hijri_month_image),
				containerLinearLayout.findViewById(R.id.dayimage),
				containerLinearLayout.findViewById(R.id.timeNow_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.timeNow_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.timeNowType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.dateNow_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.dateNow2_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.datehm),
				containerLinearLayout.findViewById(R.id.container_ImageView_MainActivity1),
				containerLinearLayout.findViewById(R.id.datehy),
				containerLinearLayout.findViewById(R.id.datey),
				containerLinearLayout.findViewById(R.id.day_text),
				containerLinearLayout.findViewById(R.id.datem),
				containerLinearLayout.findViewById(R.id.dateNow1_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.alrabeeaTimes_ImageView_MainActivity),
				containerLinearLayout.findViewById(R.id.contentFajr_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.remainingPrayer_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.fajr_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.azan_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.prayer_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.ikama_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.fajrTime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.remainingFajr_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.contentSunrise_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.sunrise_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.sunriseTime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.remainingSunrise_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.contentDhuhr_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.dhuhr_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.dhuhr_TextView_MainActivityE),
				containerLinearLayout.findViewById(R.id.sunrise_TextView_MainActivityE),
				containerLinearLayout.findViewById(R.id.dhuhrTime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.remainingDhuhr_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.contentAsr_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.asr_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.asrTime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.remainingAsr_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.contentMaghrib_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.maghrib_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.maghribTime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.remainingMaghrib_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.contentIsha_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.isha_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.ishaTime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.remainingIsha_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.imageView5),
				containerLinearLayout.findViewById(R.id.fajrTimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.sunriseTimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.dhuhrTimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.asrTimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.maghribTimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.ishaTimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.fajrTime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.sunriseTime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.dhuhrTime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.asrTime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.maghribTime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.ishaTime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.fajrATime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.sunriseATime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.dhuhrATime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.asrATime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.maghribATime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.ishaATime_LinearLayout_MainActivity),
				containerLinearLayout.findViewById(R.id.imageSunrise_View_MainActivity),
				containerLinearLayout.findViewById(R.id.imageFajr_View_MainActivity),
				containerLinearLayout.findViewById(R.id.imageDhuhr_View_MainActivity),
				containerLinearLayout.findViewById(R.id.imageAsr_View_MainActivity),
				containerLinearLayout.findViewById(R.id.imageMaghrib_View_MainActivity),
				containerLinearLayout.findViewById(R.id.imageIsha_View_MainActivity),
				containerLinearLayout.findViewById(R.id.fajrATime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.fajrATimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.sunriseATime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.sunriseATimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.dhuhrATime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.dhuhrATimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.asrATime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.asrATimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.maghribATime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.maghribATimeType_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.ishaATime_TextView_MainActivity),
				containerLinearLayout.findViewById(R.id.ishaATimeType_TextView_MainActivity),
				activity.findViewById(R.id.iv_athkar), activity.findViewById(R.id.layout_athkar),
				activity.findViewById(R.id.tv_athkar_time), activity.findViewById(R.id.iv_icon),
				activity.findViewById(R.id.layout_time_athkar),
				activity.findViewById(R.id.remainingPrayer_TextView_MainActivity_),
				activity.findViewById(R.id.prayerTimeItem_include_MainActivity),
				activity.findViewById(R.id.announcement_include_MainActivity),
				containerLinearLayout.findViewById(R.id.movingMessage_TextView_MainActivity));
		// The seconds view is hidden on every inflation, so it stays gone in any theme that
		// contains it.
		TextView timeSecondsTextView = containerLinearLayout.findViewById(R.id.time_seconds);
		activity.setVisibility(timeSecondsTextView, View.GONE);

		// The overlay binder reuses the athkar views just stored in `HomeViews` rather than
		// looking them up again. The two sdp dimensions are converted to pixels differently:
		// `getDimensionPixelOffset` truncates, while `getDimensionPixelSize` rounds and gives at
		// least one pixel for a non-zero value. For example, 14.6 px becomes 14 and 15
		// respectively.
		HomeOverlayBinder overlayBinder = new HomeOverlayBinder(views.athkarContainer,
				views.athkarImageView, views.athkarTimeTextView, views.athkarIcon, views.athkarTime,
				activity.getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._minus26sdp),
				activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._60sdp));
		// The banner binder is built only from the activity and finds or styles its own views from
		// there.
		EventBannerBinder eventBannerBinder = new EventBannerBinder(activity);
		// The caller gets the views and both binders together and wires them into the coordinator.
		return new Result(views, overlayBinder, eventBannerBinder);
	}
}
