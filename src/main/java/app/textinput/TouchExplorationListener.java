/*
 * Reacts to changes in touch exploration by toggling whether the end icon of the delegate's
 * TextInputLayout counts as important for accessibility. This happens only when the edit text has
 * no key listener. equals and hashCode defer to the delegate, so two listeners wrapping the same
 * delegate are equal.
 */
package app.textinput;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.view.ViewCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final EndIconDelegate delegate;

    public TouchExplorationListener(EndIconDelegate endIconDelegate) {
        this.delegate = endIconDelegate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        // Equality ignores the listener instance itself and compares only the wrapped delegates.
        return this.delegate.equals(((TouchExplorationListener) obj).delegate);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean enabled) {
        TextInputLayout textInputLayout = this.delegate.textInputLayout;
        if (textInputLayout != null) {
            // The cast needs an AutoCompleteTextView; any other EditText here throws
            // ClassCastException.
            EditText editText = (AutoCompleteTextView) textInputLayout.getEditText();
            if (editText != null) {
                KeyListener keyListener = editText.getKeyListener();
                // An edit text that has a key listener leaves the icon's importance unchanged.
                if (keyListener == null) {
                    CheckableImageButton checkableImageButton = this.delegate.endIconView;
                    int importance = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES;
                    // Important while touch exploration is off, and not important while it is on.
                    if (enabled) {
                        importance = ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO;
                    }
                    ViewCompat.setImportantForAccessibility(checkableImageButton, importance);
                }
            }
        }
    }
}
