/*
 * Interface that the main activity's generated component is cast to before initialize runs.
 */
package app.main.ui;

public interface MainActivityComponent {

    void initialize();
}
