// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxEditBoxHelper: the engine's text
// input boxes over the game layout. No game here opens one; it keeps its layout and delegate.
package org.cocos2dx.lib;

public class Cocos2dxEditBoxHelper {
    public final ResizeLayout layout;
    public Object delegate;

    public Cocos2dxEditBoxHelper(ResizeLayout layout) {
        this.layout = layout;
    }

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
