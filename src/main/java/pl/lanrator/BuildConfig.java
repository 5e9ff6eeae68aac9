package pl.lanrator;

public abstract class BuildConfig {
    public static final IPreset PRESET = new Production(true);
}
