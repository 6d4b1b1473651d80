// Stand-in for the data-binding runtime's DataBindingComponent: the app binds with no component.
package androidx.databinding;

public interface DataBindingComponent {
}
