/*
 * Builds the on-screen game control pad as a LinearLayout holding the gamekey layout. The
 * constructor inflates the layout, then findViews stores references to its buttons and images in
 * package-visible fields. Most pressed-state buttons are made fully transparent. findViews does
 * not assign btn_s_all, other or mrole, so they stay null after construction.
 */
package com.galvivex.astep.gqwzw;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Inflates the gamekey layout into itself, then findViews binds the fields. Their types must
 * match the view types in that layout, or a ClassCastException is thrown.
 */
public class gamekey extends LinearLayout {
	ImageButton ani_fx;
	ImageView ani_atk;
	ImageButton btn_s_big;
	ImageButton btn_s_ice;
	ImageButton btn_w_ice;
	ImageButton btn_r_down;
	ImageButton btn_l_down;
	ImageButton btn_u_down;
	ImageButton btn_d_down;
	ImageButton btn_atk_down;
	ImageButton btn_s_down;
	ImageButton btn_w_down;
	ImageButton btn_bigs_down;
	ImageButton btn_system_down;
	ImageButton btn_shop_down;
	ImageButton btn_l_d;
	ImageButton btn_l_u;
	ImageButton btn_r_d;
	ImageButton btn_r_u;
	ImageButton btn_ball;
	ImageButton btn_s_all;
	
	ImageView other,mrole;
	
	/**
	 * attachToRoot true makes the inflated views children of this layout, which is why
	 * findViewById on this finds them; findViews must follow the inflate.
	 */
	public gamekey(Context context) 
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.gamekey, this, true);
		findViews();
		
	}

	public void findViews()
	{
		ani_fx=findViewById(R.id.ani_fx);
		ani_atk=findViewById(R.id.ani_atk);
		btn_s_big=findViewById(R.id.btn_s_big);
		btn_s_ice=findViewById(R.id.btn_s_ice);
		btn_w_ice=findViewById(R.id.btn_w_ice);
		
		btn_r_down=findViewById(R.id.btn_r_down);
		// Alpha 0 hides the image, but the button keeps its place in the layout and still receives
		// touches.
		btn_r_down.setAlpha(0);
		
		btn_l_down=findViewById(R.id.btn_l_down);
		btn_l_down.setAlpha(0);
		
		btn_u_down=findViewById(R.id.btn_u_down);
		btn_u_down.setAlpha(0);
		
		btn_d_down=findViewById(R.id.btn_d_down);
		btn_d_down.setAlpha(0);
		
		btn_atk_down=findViewById(R.id.btn_atk_down);
		btn_atk_down.setAlpha(0);
		
		btn_s_down=findViewById(R.id.btn_s_down);
		btn_s_down.setAlpha(0);
		
		btn_w_down=findViewById(R.id.btn_w_down);
		btn_w_down.setAlpha(0);
		
		btn_bigs_down=findViewById(R.id.btn_bigs_down);
		btn_bigs_down.setAlpha(0);
		
		btn_system_down=findViewById(R.id.btn_system_down);
		btn_system_down.setAlpha(0);
		
		btn_shop_down=findViewById(R.id.btn_shop_down);
		btn_shop_down.setAlpha(0);
		
		btn_l_d=findViewById(R.id.btn_l_d);
		btn_l_d.setAlpha(0);
		
		btn_l_u=findViewById(R.id.btn_l_u);
		btn_l_u.setAlpha(0);
		
		btn_r_d=findViewById(R.id.btn_r_d);
		btn_r_d.setAlpha(0);
		
		btn_r_u=findViewById(R.id.btn_r_u);
		btn_r_u.setAlpha(0);
		
		// btn_ball and the five views bound first keep their layout alpha.
		btn_ball=findViewById(R.id.btn_ball);
	}
	
	
}
