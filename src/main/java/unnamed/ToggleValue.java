package unnamed;

/**
 * Holds a value together with a flag that defaults to {@code true}.
 */

public final class ToggleValue extends Holder {

    public final HeldValue value;

    public final boolean enabled;

    /**
     * The single-argument form is always enabled; pass false to the two-argument form to start
     * disabled.
     */
    public ToggleValue(final HeldValue value) {
        super();
        this.value = value;
        this.enabled = true;
    }

    public ToggleValue(final HeldValue value, boolean enabled) {
        super();
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public HeldValue getValue() {
        return value;
    }

    @Override
    public boolean isEnabled() { return enabled; }

}
