package elnotra.origamipaperfoldfun;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
