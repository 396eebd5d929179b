/*
 * Interface that a generated component is cast to so that its inject can run.
 */
package app.injection2;

public interface ActivityInjector {

    void inject();
}
