package com.bravonia.alrbea.features.settings_photo_gallery.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.bravonia.alrbea.R;
import com.bravonia.alrbea.features.settings_photo_gallery.model.GalleryImagePrepareResult;
import com.bravonia.alrbea.utils.images.BitmapCodec;
import com.bravonia.alrbrea.core_ktx.data.analytics.CrashlyticsUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * ═══════════════════════════════════════════════════════════════════════════════
 * 📷 PREPARE GALLERY IMAGE USE CASE — سحب الصورة وإعدادها
 * ═══════════════════════════════════════════════════════════════════════════════
 * <p>
 * ⚡ الخطوات:
 *   1️⃣ Bounds-only decode (inJustDecodeBounds): قراءة الأبعاد بدون تحميل البكسلات
 *   2️⃣ Guards: رفض الصور الكبيرة جداً أو التالفة
 *   3️⃣ inSampleSize: تحميل نسخة أصغر عبر sub-sampling
 *   4️⃣ Aspect-Ratio Preservation: الحفاظ على نسبة أبعاد الصورة الأصلية
 *   5️⃣ Compression Loop: ضغط JPEG حتى نصل لأقل من 2MB
 *   6️⃣ File Write: كتابة الملف (try-with-resources)
 * ═══════════════════════════════════════════════════════════════════════════════
 */
public class PrepareGalleryImageUseCase {

    /**
     * 📏 Max Size Limits
     * <p>
     * MAX_SOURCE_FILE_BYTES (20MB): الحد الأقصى لملف المصدر
     *
     * MAX_OUTPUT_FILE_BYTES (2MB): الحد الأقصى للملف الناتج (بعد الضغط)
     *
     * MAX_PIXEL_DIMENSION (12000): الحد الأقصى لأي بعد (عرض أو ارتفاع)
     * </p>
     */
    public static final long MAX_SOURCE_FILE_BYTES = 20L * 1024L * 1024L;  // ← 20 MB
    /**
     * 2 MB is 2,097,152 bytes. It is compared against the encoded JPEG byte array, not a file on
     * disk.
     */
    public static final long MAX_OUTPUT_FILE_BYTES = 2L * 1024L * 1024L;   // ← 2 MB
    /**
     * Checked on the bounds before any pixels load, so oversized images never allocate. The limit
     * is inclusive: 12000×12000 passes.
     */
    public static final int MAX_PIXEL_DIMENSION = 12000;

    /**
     * 🎮 Target Dimensions
     * <p>
     * LANDSCAPE_MAX_WIDTH/HEIGHT (1920×1080): صور أفقية
     *
     * PORTRAIT_MAX_WIDTH/HEIGHT (1080×1920): صور عمودية
     * </p>
     */
    public static final int LANDSCAPE_MAX_WIDTH = 1920;
    public static final int LANDSCAPE_MAX_HEIGHT = 1080;
    public static final int PORTRAIT_MAX_WIDTH = 1080;
    public static final int PORTRAIT_MAX_HEIGHT = 1920;

    /**
     * 🎚️ JPEG Quality Range (نطاق الضغط)
     * <p>
     * INITIAL_JPEG_QUALITY (88): جودة ابتدائية عالية
     *   الشرح: نبدأ بجودة عالية ثم ننقص 7 في كل حلقة ضغط
     *
     * MIN_JPEG_QUALITY (55): الجودة الدنيا
     *   الشرح: أقل جودة مقبولة قبل الفشل
     * </p>
     */
    private static final int INITIAL_JPEG_QUALITY = 88;
    /**
     * With steps of 7 from 88, the qualities tried are 88, 81, 74, 67 and 60. The next value, 53,
     * is below this minimum, so at most five encodes run.
     */
    private static final int MIN_JPEG_QUALITY = 55;

    /**
     * 🚀 Main Entry Point — Prepare Gallery Image
     * <p>
     * الخطوات الرئيسية:
     * 1. Guard Clauses: رفض الملفات الكبيرة/التالفة/المزيفة
     * 2. Bounds-Only Decode: قراءة الأبعاد بدون تحميل البكسلات
     * 3. In-Sample Size: حساب نسبة التصغير
     * 4. Load Compressed Bitmap: تحميل الصورة المصغرة
     * 5. Preserve Aspect Ratio: الحفاظ على نسبة أبعاد الصورة الأصلية
     * 6. Recode to JPEG: ضغط الصورة بشكل تدريجي حتى الحد الأقصى (2MB)
     * 7. Write: كتابة الملف النهائي (try-with-resources)
     * </p>
     */
    public GalleryImagePrepareResult execute(@NonNull Context context,
                                             @NonNull String sourcePath,
                                             boolean landscape) {
        // Every exit returns a result instead of throwing. invalid covers missing, empty,
        // undecodable or failed input; tooLarge covers an oversized source, oversized dimensions,
        // or an output that never fits.
        File sourceFile = new File(sourcePath);

        // ✅ الخطوة 1️⃣: Guard #1 — الملف موجود وهو ملف عادي؟
        if (!sourceFile.exists() || !sourceFile.isFile()) {
            return GalleryImagePrepareResult.invalid(R.string.photo_gallery_image_invalid);
        }

        // ✅ الخطوة 1️⃣ (استمرار): Guard #2 — حجم الملف معقول؟
        long sourceBytes = sourceFile.length();
        // An empty file cannot decode, so it is rejected before the decoder runs.
        if (sourceBytes <= 0L) {
            return GalleryImagePrepareResult.invalid(R.string.photo_gallery_image_invalid);
        }
        if (sourceBytes > MAX_SOURCE_FILE_BYTES) {
            // ⚠️ الملف أكبر من 20MB → رفض الصورة
            return GalleryImagePrepareResult.tooLarge(R.string.photo_gallery_image_too_large);
        }

        // ✅ الخطوة 2️⃣: اختيار أبعاد الهدف بناءً على الاتجاه (أفقي/عمودي)
        int targetWidth = landscape ? LANDSCAPE_MAX_WIDTH : PORTRAIT_MAX_WIDTH;
        int targetHeight = landscape ? LANDSCAPE_MAX_HEIGHT : PORTRAIT_MAX_HEIGHT;

        // ✅ الخطوة 3️⃣: Bounds-Only Decode (قراءة الأبعاد بدون تحميل)
        // 💡 السبب: نريد معرفة الأبعاد الأصلية بدون استهلاك RAM
        //    (سيتم لاحقاً حساب inSampleSize بناءً على هذه الأبعاد)
        final BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;  // ← لا تحمّل البكسلات!
        // With inJustDecodeBounds the return value is null by design; only outWidth and outHeight
        // are used. When the file cannot be decoded they are -1, which the next check rejects.
        BitmapFactory.decodeFile(sourcePath, boundsOptions);

        // ✅ تحقق من الأبعاد المستخرجة
        if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) {
            return GalleryImagePrepareResult.invalid(R.string.photo_gallery_image_invalid);
        }
        if (boundsOptions.outWidth > MAX_PIXEL_DIMENSION || boundsOptions.outHeight > MAX_PIXEL_DIMENSION) {
            // ⚠️ أحد الأبعاد يتجاوز الحد الأقصى
            return GalleryImagePrepareResult.tooLarge(R.string.photo_gallery_image_too_large);
        }

        Bitmap resized = null;
        File outputFile = null;
        try {
            // ✅ الخطوة 4️⃣: Load Compressed Bitmap (تحميل النسخة المصغرة)
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize only shrinks by whole-number factors. scaleDownIfNeeded then brings the
            // result within the exact target box.
            options.inSampleSize = BitmapCodec.calculateInSampleSize(boundsOptions, targetWidth, targetHeight);

            // Dropping alpha costs nothing here, because the output is JPEG, which has no alpha
            // channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;  // ← نصف ذاكرة ARGB_8888
            resized = BitmapFactory.decodeFile(sourcePath, options);

            if (resized == null) {
                return GalleryImagePrepareResult.invalid(R.string.photo_gallery_image_invalid);
            }

            // ✅ الخطوة 5️⃣: Preserve Aspect Ratio (الحفاظ على نسبة الأبعاد)
            //    - لا نُجبر الصورة على طول ثابت
            //    - بدلاً من ذلك: نصغرها فقط إذا تجاوزت الأبعاد الحد
            resized = scaleDownIfNeeded(resized, targetWidth, targetHeight);

            // ✅ الخطوة 6️⃣-7️⃣: Create Output File + Write
            outputFile = createOutputFile(context);

            // ✅ حفظ الملف بضغط JPEG حتى لا يتجاوز 2MB
            boolean written = writeCompressedJpeg(resized, outputFile);
            if (!written) {
                // ⚠️ حتى بأقل جودة لم تصل لـ 2MB → فشل
                outputFile.delete();
                return GalleryImagePrepareResult.tooLarge(R.string.photo_gallery_image_too_large);
            }

            // 🎉 نجاح! إرجاع مسار الملف الناتج ✅
            return GalleryImagePrepareResult.success(outputFile.getAbsolutePath());

        } catch (Exception exception) {
            // Any exception, from decoding, scaling, file creation or writing, ends as invalid
            // after being logged.
            CrashlyticsUtils.INSTANCE.logException(exception);
            if (outputFile != null) {
                outputFile.delete();
            }
            return GalleryImagePrepareResult.invalid(R.string.photo_gallery_image_invalid);
        } finally {
            // 🧹 تحرير ذاكرة الصورة (memory cleanup)
            if (resized != null && !resized.isRecycled()) {
                // Runs on every path, success included. On success the bytes are already on disk,
                // so the bitmap is no longer needed.
                resized.recycle();
            }
        }
    }

    /**
     * 📏 Scale Down Helper — مصغّر ذكي
     * <p>
     * الفكرة: نصغر الصورة فقط إذا كانت كبيرة جداً (بالنسبة للهدف)
     *
     * مثال:
     *   - الصورة: 2000×1500
     *   - الهدف: 1920×1080
     *   - النسبة: 1920/2000=0.96, 1080/1500=0.72 → اختر الأصغر = 0.72
     *   - الحجم الجديد: 2000×0.72 = 1440, 1500×0.72 = 1080
     *   - النتيجة: 1440×1080 (يحفظ نسبة الأبعاد) ✅
     * </p>
     */
    private static Bitmap scaleDownIfNeeded(@NonNull Bitmap source, int maxWidth, int maxHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // نسبة التصغير = min(الهدفW/الأصليW, الهدفH/الأصليH)
        // ← بحيث تبقى الأبعاد ضمن الحدود (لا تتجاوز أي واحد منهم)
        float widthRatio = (float) maxWidth / (float) sourceWidth;
        float heightRatio = (float) maxHeight / (float) sourceHeight;
        float ratio = Math.min(widthRatio, heightRatio);

        // إذا النسبة >= 1 → الصورة ضمن الهدف → لا حاجة للتصغير
        if (ratio >= 1f) {
            return source;
        }

        // حساب الأبعاد الجديدة (مع الحفاظ على نسبة الأبعاد)
        int scaledWidth = Math.max(1, Math.round(sourceWidth * ratio));
        int scaledHeight = Math.max(1, Math.round(sourceHeight * ratio));

        // تقليل الأبعاد (مع filter للحصول على جودة أفضل)
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);

        // تنظيف الذاكرة من الصورة الأصلية (قبل التصغير)
        if (scaled != source) {
            source.recycle();
        }

        return scaled;
    }

    /**
     * 🎨 Write Compressed JPEG — ضغط تدريجي حتى الحد الأقصى
     * <p>
     * الخوارزمية:
     *   1. ابدأ بجودة 88 (عالية)
     *   2. اضغط الصورة كـ JPEG إلى byte array (في الذاكرة أولاً)
     *   3. إذا الحجم > 2MB → قلل الجودة بـ 7 وحاول مجدداً
     *   4. كرر حتى تصل لـ 2MB أو تصل الجودة 55
     *   5. اكتب الملف النهائي فقط (إذا لم نصل 2MB → رفض)
     *
     * نكتب byte array الجاهز بدل الكتابة مباشرة أثناء الضغط
     * </p>
     */
    private static boolean writeCompressedJpeg(@NonNull Bitmap bitmap, @NonNull File outputFile) throws IOException {
        byte[] bestPayload = null;  // آخر نسخة مضغوطة

        // نبدأ بجودة عالية والنزول تدريجياً
        for (int quality = INITIAL_JPEG_QUALITY; quality >= MIN_JPEG_QUALITY; quality -= 7) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            // ضغط الصورة كـ JPEG إلى الذاكرة
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buffer);
            // Each attempt encodes from the bitmap's own pixels, not the previous JPEG, so quality
            // loss does not compound between tries.
            bestPayload = buffer.toByteArray();

            // إذا وصلنا حد 2MB → توقف!
            if (bestPayload.length <= MAX_OUTPUT_FILE_BYTES) {
                break;  // ✅ نجاح! لقينا الجودة التي تعطي ملف <= 2MB
            }
            // وإلا → قلل الجودة وحاول مجدداً ⬇
        }

        // تحقق: هل أي محاولة نجحت؟
        if (bestPayload == null || bestPayload.length > MAX_OUTPUT_FILE_BYTES) {
            return false;  // ❌ حتى أقل جودة (55) تعطي ملف > 2MB
        }

        // ── كتابة الملف الجاهز إلى الفلاش ──
        try (FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            outputStream.write(bestPayload);
            outputStream.flush();  // ← تأكد من كتابة كل شيء قبل الإغلاق
        }
        return true;  // ✅ تم حفظ الملف بنجاح
    }

    /**
     * 📁 Create Output File — إنشاء ملف جديد للصورة المعالجة
     * <p>
     * الموقع: {app_files}/photoGallery/{UUID}.jpg
     * ✅ الملاحظة: نستخدم files directory (ليس cache) لأن:
     *   1. الملف مهم (non-temporary)
     *   2. لن يُحذف الملف عند مسح الذاكرة المؤقتة
     * </p>
     */
    private static File createOutputFile(@NonNull Context context) throws IOException {
        // الجذر: مجلد files الخاص بالتطبيق /photoGallery/
        File photoGalleryDirectory = new File(context.getFilesDir(), "photoGallery");

        // إنشاء المجلد إن لم يكن موجوداً
        if (!photoGalleryDirectory.exists() && !photoGalleryDirectory.mkdirs()) {
            throw new IOException("Unable to create photo gallery directory");
        }

        // UUID عشوائي لاسم كل صورة
        File outputFile = new File(photoGalleryDirectory, UUID.randomUUID() + ".jpg");

        // إنشاء الملف إن لم يكن موجوداً
        if (!outputFile.exists() && !outputFile.createNewFile()) {
            throw new IOException("Unable to create output image file");
        }

        return outputFile;
    }
}
