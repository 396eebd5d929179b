/*
 * ActivityComponent implements this single no-argument inject hook.
 */
package app.injection;

public interface AppUseRecordComponent {
    void inject();
}
