// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.ILittleGameInterface: the callbacks the
// engine makes to its host activity (start result, first frame, exit done).
package org.cocos2dx.lib;

public interface ILittleGameInterface {
    void onLittleGameInitResult(int result);

    void onLittleGameFirstFrame();

    void onLittleGameExitOK();
}
