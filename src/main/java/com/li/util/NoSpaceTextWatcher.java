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
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(" ")){
			final String[] strSplit=s.toString().split(" ");
			String str="";
			for (int i=0;i<strSplit.length;i++){
				str+=strSplit[i];
			}
			editText.setText(str);
			editText.setSelection(start);
		}
	}
}
