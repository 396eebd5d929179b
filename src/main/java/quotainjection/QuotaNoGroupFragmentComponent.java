package quotainjection;

/**
 * Component obtained from the fragment's generated component and cast to this type; inject takes
 * no arguments.
 */
public interface QuotaNoGroupFragmentComponent {
    /**
     * Takes no target, so the implementing component must already know what it injects.
     */
    void inject();
}
