// Stand-in for com.google.firebase.components.ComponentRegistrarProcessor (firebase-components, not
// served here): turns a registrar into the list of its components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<?> processRegistrar(ComponentRegistrar registrar);
}
