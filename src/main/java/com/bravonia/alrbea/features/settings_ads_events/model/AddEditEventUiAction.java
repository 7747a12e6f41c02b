package com.bravonia.alrbea.features.settings_ads_events.model;

/**
 * One-shot UI action for navigation and picker prompts.
 */
public class AddEditEventUiAction {

    /**
     * Carries only a type and no payload. An action that must pass data needs a new field.
     */
    private final AddEditEventUiActionType type;

    /**
     * Local constructor used only by the factory method.
     */
    private AddEditEventUiAction(AddEditEventUiActionType type) {
        this.type = type;
    }

    /**
     * Create an action of the given type.
     * @param type the action type
     * @return the action instance
     */
    public static AddEditEventUiAction of(AddEditEventUiActionType type) {
        // Creates a new instance on every call. No equality is defined, so two actions of the same
        // type are different objects.
        return new AddEditEventUiAction(type);
    }

    /**
     * Return the current type value.
     * @return the type value
     */
    public AddEditEventUiActionType getType() {
        return type;
    }
}
