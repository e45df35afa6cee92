// Stand-in for the data-binding compiler's generated androidx.databinding.DataBindingComponent: the
// compiler writes this interface into every app that uses data binding. With no instance binding
// adapters it has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
