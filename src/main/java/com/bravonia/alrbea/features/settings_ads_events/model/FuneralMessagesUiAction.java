package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * One-shot UI action for the funeral-messages screen.
 */
public class FuneralMessagesUiAction {

    private final FuneralMessagesUiActionType type;
    /**
     * A string resource id for success and validation actions. The loading actions carry 0, which
     * is never a valid resource id.
     */
    private final int messageResId;

    /**
     * Local constructor used only by the factory method.
     */
    private FuneralMessagesUiAction(FuneralMessagesUiActionType type, int messageResId) {
        this.type = type;
        this.messageResId = messageResId;
    }

    /**
     * Create an action that shows a success message.
     * @param messageResId string resource identifier
     * @return the action instance
     */
    public static FuneralMessagesUiAction showSuccess(int messageResId) {
        // The id is not checked. It must name a string resource for the screen to show it.
        return new FuneralMessagesUiAction(FuneralMessagesUiActionType.SHOW_SUCCESS, messageResId);
    }

    /**
     * Create an action that shows a validation error.
     * @param messageResId string resource identifier
     * @return the action instance
     */
    public static FuneralMessagesUiAction showValidationError(int messageResId) {
        return new FuneralMessagesUiAction(FuneralMessagesUiActionType.SHOW_VALIDATION_ERROR, messageResId);
    }

    /**
     * Create an action that shows the loading indicator.
     * @return the action instance
     */
    public static FuneralMessagesUiAction showLoading() {
        // 0 means there is no message. Resolving it as a resource would throw
        // Resources.NotFoundException, so read getMessageResId only for message types.
        return new FuneralMessagesUiAction(FuneralMessagesUiActionType.SHOW_LOADING, 0);
    }

    /**
     * Create an action that hides the loading indicator.
     * @return the action instance
     */
    public static FuneralMessagesUiAction hideLoading() {
        return new FuneralMessagesUiAction(FuneralMessagesUiActionType.HIDE_LOADING, 0);
    }

    /**
     * Return the current type value.
     * @return the type value
     */
    public FuneralMessagesUiActionType getType() {
        return type;
    }

    /**
     * Return the current message res id value.
     * @return the message res id value
     */
    public int getMessageResId() {
        return messageResId;
    }
}
