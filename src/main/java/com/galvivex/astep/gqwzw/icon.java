/*
 * Inflates the icon layout into this LinearLayout and binds two image views, mrole and the one
 * with id tnl held as other, making both fully transparent.
 */
package com.galvivex.astep.gqwzw;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class icon extends LinearLayout {
	
	ImageView mrole,other;
	
	public icon(Context context) 
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.icon, this, true);
		findViews();
		
	}

	public void findViews()
	{
		mrole=findViewById(R.id.mrole);
		mrole.setAlpha(0);
		other=findViewById(R.id.tnl);
		other.setAlpha(0);
	}
}
