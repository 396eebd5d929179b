package components;

/**
 * Component obtained from the fragment's generated component and cast to this type; inject takes
 * no arguments.
 */
public interface AppUseHistoryDialogFragmentComponent {
    void inject();
}
