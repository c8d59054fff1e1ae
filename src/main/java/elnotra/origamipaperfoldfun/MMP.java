/*
 * Shows a series of drawable images picked by a name prefix from the FILENAME extra plus a numeric
 * index, with previous and next buttons, save and wallpaper actions, and an AdMob banner. onCreate
 * reads the prefix, calls setCurrentIndexStr to resolve the image's resource id by reflection on
 * R.drawable, and ends with setImg to display it. sCurrentImg and drawableId are the shared state:
 * every button handler reads them, so setCurrentIndexStr must run before setImg or before any save
 * or wallpaper action. The save and wallpaper handlers stream the raw bytes of the drawableId
 * resource.
 */
package elnotra.origamipaperfoldfun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

public class MMP extends Activity {
	private final String sPref = "img";
	private final String sSuffix = ".jpg";
	/**
	 * Current image index kept as a decimal string; next and previous parse it and add or subtract
	 * one, and setCurrentIndexStr writes it back, possibly reset to "1".
	 */
	private String sCurrentImg = "1";
	/**
	 * Name prefix from the FILENAME extra; the field looked up is this prefix followed by the
	 * index, e.g. prefix "a" and index 3 give "a3". Stays empty when no extra is given.
	 */
	private String mFilename="";
    /**
     * Resource id of the image shown and of the data the save and wallpaper handlers read; stays 0
     * until a lookup succeeds.
     */
    private int drawableId=0;
    DisplayMetrics dm = new DisplayMetrics();
    float mScaleWidth ;
    float mScaleHeight ;
    private String myAdmobBannerid = "ca-app-pub-0000000000000000/0000000000";
    /**
     * 0 puts the banner at the bottom of the screen and 1 puts it at the top.
     */
    private int mAdsBannerTop = 0;
    private AdView adView;
    protected static InputStream is = null;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);     
        setContentView(R.layout.main);
        // The banner is layered over the main layout through addContentView, so the main layout
        // must be set first.
        addAdmob();
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
           	if (null != bundle.getString("FILENAME") ) {
           		mFilename=bundle.getString("FILENAME");	
           	}
        }
     
        // Resolves the first image so that setImg at the end of onCreate has an id to show.
        setCurrentIndexStr(1);

       getWindowManager().getDefaultDisplay().getMetrics(dm);
       int max; 
       if (dm.widthPixels>dm.heightPixels ) {
    	   max=dm.widthPixels;
       }else {
    	   max=dm.heightPixels;  
       }
    	   int min; 
       if (dm.heightPixels<dm.widthPixels ) {
    	   min=dm.heightPixels;
       }else {
    	   min=dm.widthPixels;  
       }
       // Scale factors against a 480x800 portrait reference, independent of orientation: a
       // 720x1280 screen in either orientation gives 720/480 = 1.5 and 1280/800 = 1.6.
       mScaleWidth=(float)min/480;
       mScaleHeight=(float)max/800;
       

       final ImageButton pributton = findViewById(R.id.ImageButtonPri); 
               
       final ImageButton nextbutton = findViewById(R.id.ImageButtonNext); 
       
       final ImageButton savebutton = findViewById(R.id.ImageButtonSave);
       final ImageButton wallpapersbutton=findViewById(R.id.ImageButtonWallpapers);
       nextbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// Past the last image the next name does not exist, so setCurrentIndexStr falls
				// back to "1" and the view wraps to the first image.
				setCurrentIndexStr(Integer.valueOf(sCurrentImg)+1);			
				setImg();
			}   		
       	});   
       
       pributton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// At index 1 this asks for index 0; when no such drawable exists the lookup falls
				// back to "1" and the view stays on the first image.
				setCurrentIndexStr(Integer.valueOf(sCurrentImg)-1);
				setImg();
			}   		
       	});   
       

       savebutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){ 
				try {
				
                   // The file name includes the current time in milliseconds, so repeated saves
                   // get distinct names.
                   FileOutputStream fos = new FileOutputStream("/sdcard/love_" + System.currentTimeMillis() + ".jpg");
				   if(fos != null){
					Resources res = getBaseContext().getResources();    
                	is = res.openRawResource(drawableId);
		    	      byte[] buf = new byte[1024];
					    int len;
					
					    try{
					      // Copies in 1024-byte chunks until read returns -1 at the end of the
					      // stream. The finally block closes both streams even if a write fails,
					      // and the IOException then reaches the outer catch.
					      while((len = is.read(buf, 0, buf.length)) >= 0){
					        fos.write(buf, 0, len);
					      }
					    }finally{
					      fos.close();
					      is.close();
					    }
					showDialog("Save successful.");
					}
                else
                	showDialog("Save failure.");
	          }
	          catch (IOException e) {
	        	  e.printStackTrace();
	        	  showDialog("Save failure.");
                }	 					
          	}   		
          	});  
          
       wallpapersbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try {
					Resources res = getBaseContext().getResources();    
	            	 is = res.openRawResource(drawableId);
					try {
						setWallpaper(is);
					} finally {
						is.close();
					}
					showDialog("Setting WallPaper successful.");
				} catch (IOException e) {
					e.printStackTrace();
					showDialog("Setting WallPaper failure.");
				}
			}   		
       });   
       wallpapersbutton.setImageResource(R.drawable.setting);

       wallpapersbutton.getBackground().setAlpha(0); 
       savebutton.setImageResource(R.drawable.save);
       
       savebutton.getBackground().setAlpha(0); 
       pributton.setImageResource(R.drawable.l); 
       nextbutton.setImageResource(R.drawable.r);  
       
       
       pributton.getBackground().setAlpha(0); 
       nextbutton.getBackground().setAlpha(0); 
         // The later GONE call decides the outcome, so both the save and wallpaper buttons start
         // hidden even though their listeners are set.
         savebutton.setVisibility(View.VISIBLE);
         savebutton.setVisibility(View.GONE);
         wallpapersbutton.setVisibility(View.GONE);
       
       
       pributton.setEnabled(true);
	   nextbutton.setEnabled(true);   
	   
	   ImageView imgv=findViewById(R.id.ImageView01);
	   imgv.setOnClickListener(new View.OnClickListener() {

	        public void onClick(View v) {
	        }
	       });
       setImg();       
	}
	public void setWallpaper(InputStream data) throws IOException {
		super.setWallpaper(data);
	}
	/**
	 * Shows a message the user cannot cancel; the OK listener does nothing, and pressing the
	 * button dismisses the dialog.
	 */
	private void showDialog(String mess) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(mess).setCancelable(false)
				.setPositiveButton("OK",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}  
	public void onDestroy() {
		super.onDestroy();
	}
	
    /**
     * Only displays the id last resolved by setCurrentIndexStr and never changes the index; both
     * navigation buttons are re-enabled on each call.
     */
    public void setImg()
    {
 	   ImageButton pributton = findViewById(R.id.ImageButtonPri);       
        ImageButton nextbutton = findViewById(R.id.ImageButtonNext); 
        ImageButton savebutton = findViewById(R.id.ImageButtonSave);
        ImageButton wallpapersbutton=findViewById(R.id.ImageButtonWallpapers);
        pributton.setEnabled(true);
	    nextbutton.setEnabled(true);   
    	ImageView imgv=findViewById(R.id.ImageView01);    	
    	imgv.setImageResource(drawableId);
    }    
    
	public void setCurrentIndexStr(int aIndex)   {
		boolean notFound=false;
		int i=0;
		sCurrentImg=Integer.toString(aIndex); 
		// Look up the drawable by name; fall back to image "1" once if it does not exist
		do {
			i=i+1;
			  try { 
					Field field = R.drawable.class.getDeclaredField(mFilename+sCurrentImg);
				    drawableId=field.getInt(this);
			  } catch (IllegalArgumentException e) {
				  e.printStackTrace();
				  notFound=true;
			  } catch (SecurityException e) {
				  e.printStackTrace();
				  notFound=true;
			  } catch (IllegalAccessException e) {
				  e.printStackTrace();
				  notFound=true;
			  } catch (NoSuchFieldException e) {
				  e.printStackTrace();
				  notFound=true;
			  }			
			
		  if (notFound){
			  sCurrentImg="1";
		  }
		  
		}while ((notFound)&&(i<2));
	}		
	
	private void initAdmobBannerAds(){
   	     RelativeLayout container = new RelativeLayout(this); 
		 RelativeLayout.LayoutParams mAdLayoutParams = new RelativeLayout.LayoutParams(
			     ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		 // With mAdsBannerTop at its initial 0, the else branch pins the banner to the bottom of
		 // the screen.
		 if (mAdsBannerTop ==1)	{ 
			 mAdLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			 mAdLayoutParams.addRule(RelativeLayout.ALIGN_TOP);
		 }
		 else
		 {
			 mAdLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			 mAdLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM); 
		 }	addContentView(container, mAdLayoutParams);
	     adView = new AdView(this); 
	     adView.setAdUnitId(myAdmobBannerid);  
	     //adView.setAdSize() should be called BEFORE calling adView.LoadAd(...)
	     adView.setAdSize(AdSize.BANNER);
	     // The same layout params are used for the container and for the banner inside it, so the
	     // banner aligns to the chosen edge within the container as well.
	     container.addView(adView,mAdLayoutParams);        
	     
	     // Initiate a generic request to load it with an ad
	     adView.loadAd(new AdRequest.Builder().build());         
	}
	void addAdmob(){
		initAdmobBannerAds();	
	}	
	
}
