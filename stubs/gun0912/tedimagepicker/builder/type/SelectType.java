// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker): single or multiple selection, a variable of
// the picker layout's binding.
package gun0912.tedimagepicker.builder.type;

public enum SelectType {
    SINGLE,
    MULTI
}
