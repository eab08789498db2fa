package androidx.databinding;

/**
 * Holds the instance binding adapters of the app. It declares none, so the interface is empty;
 * ViewDataBinding and DataBindingUtil still name it.
 */
public interface DataBindingComponent {
}
