/*
 * Copies the placement, size, display time and blend and dispose flags of one WebpFrame into final
 * fields. The frame is read once, in the constructor, so later reads never touch it again.
 * toString prints them all on one line for logging.
 */
package app.webp;

import com.bumptech.glide.integration.webp.WebpFrame;

public class FrameInfo {

    /**
     * Comes from the caller, not from the frame, so it is only as accurate as the index the caller
     * passes.
     */
    public final int frameNumber;

    public final int xOffset;
    public final int yOffset;
    public final int width;
    public final int height;
    public final int durationMs;

    public final boolean blendPreviousFrame;
    public final boolean disposeBackgroundColor;

    /**
     * Each getter is called exactly once, so the values never change after construction.
     */
    public FrameInfo(int frameNumber, WebpFrame frame) {
        this.frameNumber = frameNumber;
        this.xOffset = frame.getXOffest();
        this.yOffset = frame.getYOffest();
        this.width = frame.getWidth();
        this.height = frame.getHeight();
        this.durationMs = frame.getDurationMs();
        this.blendPreviousFrame = frame.isBlendWithPreviousFrame();
        this.disposeBackgroundColor = frame.shouldDisposeToBackgroundColor();
    }

    @Override
    public String toString() {
        return "frameNumber=" + frameNumber +
                ", xOffset=" + xOffset +
                ", yOffset=" + yOffset +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + durationMs +
                ", blendPreviousFrame=" + blendPreviousFrame +
                ", disposeBackgroundColor=" + disposeBackgroundColor;
    }
}
