/*
 * Shows the main layout and wires one button so that each click asks a single shared BXPay object
 * to pay for code "0002" and prints the "result" value the callback returns.
 */
package com.bx.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.galvivex.astep.gqwzw.R;

import java.util.Map;

public class PayActivity extends Activity {

	
	//获取数据存放目录的地址
	public  String getInitDataDir() {  
	    
	         // Appends "/daoyou" to the absolute path of the external storage root.
	         return   Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+"daoyou";  
	    
	}  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Final so the anonymous click listener can capture it.
		final BXPay bxPay = new BXPay(this);
	    Button payButton=findViewById(R.string.app_name);
	    payButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bxPay.pay("0002",new  BXPay.PayCallback() {   
					@Override
					public void pay(Map<String, String> ret) {
						String  result_val=ret.get("result");
						System.out.println("返回代码是:"+result_val);
						
						if(!result_val.equals("success")){
							result_val.equals("pass");
						}
						

					}
				});
			}
		});
	 
	    
	}
	
	

}
