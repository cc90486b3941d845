// Stand-in for the Google Analytics v4 SDK's base of components bound to a component context (not served).
package base;

import app.analytics2.ComponentContext;

public class ContextComponent {
    public final ComponentContext componentContext;

    public ContextComponent(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }
}
