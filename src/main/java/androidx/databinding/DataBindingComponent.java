package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the component that carries instance
 * binding adapters. The app's binding adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
