/*
 * Interface that the splash activity's generated component is cast to before startSplash runs.
 */
package app.main.ui;

public interface SplashActivityComponent {
    void startSplash();
}
