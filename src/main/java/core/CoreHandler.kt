package core

import app.util.MultiplexHandler
import com.qmuiteam.qmui.widget.QMUISlider

/**
 * The slider callback side of MultiplexHandler: as type 3 (target = the AlarmAddActivity
 * fragment) it is the volume slider's callback, and a move by the user sets the alarm's volume.
 * Progress set by code (fromUser false) is not written back. The other slider events do nothing.
 */
interface CoreHandler : QMUISlider.Callback {
    override fun onProgressChange(slider: QMUISlider?, progress: Int, tickCount: Int, fromUser: Boolean) {
        if (fromUser) (this as MultiplexHandler).setAlarmValue(progress)
    }

    override fun onTouchDown(slider: QMUISlider?, progress: Int, tickCount: Int, hitThumb: Boolean) {}

    override fun onTouchUp(slider: QMUISlider?, progress: Int, tickCount: Int) {}

    override fun onStartMoving(slider: QMUISlider?, progress: Int, tickCount: Int) {}

    override fun onStopMoving(slider: QMUISlider?, progress: Int, tickCount: Int) {}

    override fun onLongTouch(slider: QMUISlider?, progress: Int, tickCount: Int) {}
}
