/*
 * Strips every space from its EditText by rebuilding the text without spaces whenever a change
 * leaves one in.
 */
package com.li.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class NoSpaceTextWatcher implements TextWatcher{
	final EditText editText;
	NoSpaceTextWatcher(EditText editText){
		this.editText=editText;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(" ")){
			final String[] parts=s.toString().split(" ");
			String noSpaceText="";
			for (int i=0;i<parts.length;i++){
				noSpaceText+=parts[i];
			}
			editText.setText(noSpaceText);
			// setText resets the cursor, so it goes back to where the change started. Typing a
			// space after ab gives start 2, and the result is ab with the cursor at 2.
			editText.setSelection(start);
		}
	}
}
