// Stand-in for TedImagePicker (gun0912.ted:tedimagepicker): the done-button placement type that the
// picker layout's binding holds as a variable.
package gun0912.tedimagepicker.builder.type;

public enum ButtonGravity {
    TOP,
    BOTTOM
}
