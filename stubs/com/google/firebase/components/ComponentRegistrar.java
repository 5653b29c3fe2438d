// Stand-in for com.google.firebase.components.ComponentRegistrar (firebase-components, not served
// here): a source of component definitions.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
