// Stand-in for the component runtime's registrar: lists the components it provides.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
   List<?> getComponents();
}
