package android.databinding;

/**
 * The component interface that the data binding compiler (1.3.x) generates for the app. The
 * layouts bind through static adapters only, so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
