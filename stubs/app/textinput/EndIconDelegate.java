package app.textinput;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for Material's package-private textfield.EndIconDelegate (not reachable from outside
 * its package): the text field layout an end icon belongs to and the icon's view.
 */
public class EndIconDelegate {
    public TextInputLayout textInputLayout;
    public CheckableImageButton endIconView;
}
