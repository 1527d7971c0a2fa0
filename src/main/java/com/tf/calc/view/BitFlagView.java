package com.tf.calc.view;

import com.tf.cvcalc.view.BaseView;

/**
 * It is view to apply bit flag. It stores first and second flag.
 * You can set first or second flag by using this class.
 * As well you can get the state of that flag. 
 * 
 */
public class BitFlagView extends BaseView {
	
	/** The reference number of the bit flag  **/
	private short flags;
	
	/** The first bit of flag **/
	private final static short FLAG_FIRST  = (short)0x01;
	/** The second bit of flag **/
	private final static short FLAG_SECOND = (short)0x02;
	
	/**
	 * It set the first flag of bit flag.
	 * @param value The value of the first flag
	 */
	public final void setFirstFlag(boolean value) {
		if (value) {
			// Only the FLAG_FIRST bit changes; the second flag keeps its state. For example,
			// clearing it in 0x03 gives 0x02.
			flags |= FLAG_FIRST;
		}
		else {
			flags &= ~FLAG_FIRST;
		}
	}
	/**
	 * It define whether the state(on/off) of the first flag .
	 * @return True if it turns on, or else it turns off.
	 */
	public final boolean isFirstFlag() {
		// True only when the FLAG_FIRST bit is set, whatever the other bits hold.
		return (flags & FLAG_FIRST) == FLAG_FIRST;
	}
	/**
	 * It set the second flag of bit flag.
	 * @param value The value of the second flag
	 */
	public final void setSecondFlag(boolean value) {
		if (value) {
			// Only the FLAG_SECOND bit changes. For example, clearing it in 0x03 gives 0x01.
			flags |= FLAG_SECOND;
		}
		else {
			flags &= ~FLAG_SECOND;
		}
	}
	/**
	 * It define whether the state(on/off) of the second flag .
	 * @return True if it turns on, or else it turns off.
	 */
	public final boolean isSecondFlag() {
		return (flags & FLAG_SECOND) == FLAG_SECOND;
	}
}
