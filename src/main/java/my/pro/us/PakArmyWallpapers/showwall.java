package my.pro.us.PakArmyWallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.fullscreen.RevMobFullscreen;

import java.io.IOException;

public class showwall extends ActionBarActivity {
	private RevMobFullscreen fullscreen;
	RevMob revmob ;  
	public int current = 0;
	/**
	 * Must stay equal to imgarray.length - 1, or next and previous will index past the array.
	 */
	public int end = 54;
	public ImageView img;
public static int[] imgarray;
InterstitialAd mInterstitialAd;


@Override
protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showwall);
		
		revmob = RevMob.startWithListener(this, revmobListener);
		fullscreen = revmob.createFullscreen(this, null);

	    video = revmob.createVideo(this, revmobListener);

		
		 mInterstitialAd = new InterstitialAd(this);

		    
		    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		   
		    requestNewInterstitial();
		    

		    AdView mAdView = (AdView) findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
	
		    
		    // Each loaded interstitial can be shown only once, so a new one is requested as soon
		    // as it closes.
		    mInterstitialAd.setAdListener(new AdListener() {
		        @Override
		        public void onAdClosed() {
		            super.onAdClosed();
		            requestNewInterstitial();
		        }
		    });
		
		img= (ImageView) findViewById(R.id.imageView);
		
		
		// Static and rebuilt on every onCreate, so all instances share the last filled array.
		imgarray = new int[55];
		imgarray[0]=R.drawable.a1;
		imgarray[1]=R.drawable.a2;
		imgarray[2]=R.drawable.a3;
		imgarray[3]=R.drawable.a4;
		imgarray[4]=R.drawable.a5;
		imgarray[5]=R.drawable.a6;
		imgarray[6]=R.drawable.a7;
		imgarray[7]=R.drawable.a8;
		imgarray[8]=R.drawable.a9;
		imgarray[9]=R.drawable.a10;
		imgarray[10]=R.drawable.a11;
		imgarray[11]=R.drawable.a12;
		imgarray[12]=R.drawable.a13;
		imgarray[13]=R.drawable.a14;
		imgarray[14]=R.drawable.a15;
		imgarray[15]=R.drawable.a16;
		imgarray[16]=R.drawable.a17;
		imgarray[17]=R.drawable.a18;
		imgarray[18]=R.drawable.a19;
		imgarray[19]=R.drawable.a20;
		imgarray[20]=R.drawable.a21;
		imgarray[21]=R.drawable.a22;
		imgarray[22]=R.drawable.a23;
		imgarray[23]=R.drawable.a24;
		imgarray[24]=R.drawable.a25;
		imgarray[25]=R.drawable.a26;
		imgarray[26]=R.drawable.a27;
		imgarray[27]=R.drawable.a28;
		imgarray[28]=R.drawable.a29;
		imgarray[29]=R.drawable.a30;
		imgarray[30]=R.drawable.a31;
		imgarray[31]=R.drawable.a32;
		imgarray[32]=R.drawable.a33;
		imgarray[33]=R.drawable.a34;
		imgarray[34]=R.drawable.a35;
		imgarray[35]=R.drawable.a36;
		imgarray[36]=R.drawable.a37;
		imgarray[37]=R.drawable.a38;
		imgarray[38]=R.drawable.a39;
		imgarray[39]=R.drawable.a40;
		imgarray[40]=R.drawable.a41;
		imgarray[41]=R.drawable.a42;
		imgarray[42]=R.drawable.a43;
		imgarray[43]=R.drawable.a44;
		imgarray[44]=R.drawable.a45;
		imgarray[45]=R.drawable.a46;
		imgarray[46]=R.drawable.a47;
		imgarray[47]=R.drawable.a48;
		imgarray[48]=R.drawable.a49;
		imgarray[49]=R.drawable.a50;
		imgarray[50]=R.drawable.a51;
		imgarray[51]=R.drawable.a52;
		imgarray[52]=R.drawable.a53;
		imgarray[53]=R.drawable.a54;
		imgarray[54]=R.drawable.a55;
	}	
	
RevMobAdsListener revmobListener = new RevMobAdsListener(){

	@Override
	public void onRevMobSessionIsStarted() {
		Log.i("[RevMob]", "RevMob session is started");
	}
	
	@Override
	public void onRevMobSessionNotStarted(String message) {
		Log.i("[RevMob]", "RevMob session failed to start");
	}
	
	@Override
	public void onRevMobAdDisplayed() {
		Log.i("[RevMob]", "onAdDisplayed");
	}
	

	 @Override
	    public void onRevMobAdReceived() {
	        Log.i("[RevMob]", "onAdReceived");

	    }

	@Override
	public void onRevMobVideoLoaded() {
			Log.i("[RevMob]","onAdReceived");
			// show the video as soon as it has loaded
			 if (video != null) video.showVideo();
			 }
	
	
};

public RevMobFullscreen video;



private void requestNewInterstitial() {
    AdRequest adRequest = new AdRequest.Builder()
    .addTestDevice("YOUR_DEVICE_HASH")
    .build();

    mInterstitialAd.loadAd(adRequest);
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_showwall, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item closes this screen.
			finishActivity(0);
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	
	/**
	 * current stays within 0..end. From end it resets to 0, so moving forward past the last image
	 * lands on the first.
	 */
	public void next(View v){
		if (current==end ){
			current=0;
			}
		else if(current<end){
			current++;
		
		}
		// The fullscreen ad appears every time the view reaches index 1.
		if(current ==1){
			fullscreen.show();
		}
		img.setImageResource(imgarray[current]);
	}
	
	/**
	 * From 0 it jumps to end, so moving back past the first image lands on the last.
	 */
	public void previous(View v){
		if(current==0 ){
			current=end;
		}
		else if (current>0){
			current--;
			
		}
		if(current ==1){
			fullscreen.show();
		}
		img.setImageResource(imgarray[current]);
	}
	

    /**
     * Returns the largest power of two that keeps both decoded sides at or above the requested
     * size. For example, a 3000x2000 image with a 720x500 request gives halves of 1500 and 1000:
     * at 1 and at 2 both stay at or above the request, so the value doubles to 4; then
     * 1000/4=250 is below 500, so it returns 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within the requested size in both directions is decoded at full size
        // (factor 1).
        if (height > reqHeight || width > reqWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
     return inSampleSize;
	}

	public void set(View view){
		 if (mInterstitialAd.isLoaded()) {
			    mInterstitialAd.show();
			}
		 DisplayMetrics metrics = new DisplayMetrics();
			this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

			int scrHeight = metrics.heightPixels;
			// twice the screen width
			int scrWidth = metrics.widthPixels<<1; 
			
		 // First pass reads only the image size without allocating a bitmap, so the sample factor
		 // can be chosen before the real decode.
		 BitmapFactory.Options options = new BitmapFactory.Options();
		   options.inJustDecodeBounds = true;
		    BitmapFactory.decodeResource(getResources(), imgarray[current],options);
		    options.inSampleSize = calculateInSampleSize(options,scrWidth,scrHeight );
		    options.inJustDecodeBounds = false;
		    Bitmap bitmap= BitmapFactory.decodeResource(getResources(), imgarray[current],
		            options);
		
		
		
		
		WallpaperManager wm = WallpaperManager.getInstance(this);
		try {
			wm.setBitmap(bitmap);
			wm.suggestDesiredDimensions(scrWidth,
					scrHeight);
			Toast.makeText(getBaseContext(), "Wallpaper Set", Toast.LENGTH_LONG).show();
		} catch (IOException e) {

			Toast.makeText(getBaseContext(), "ERROR : Cannot Set Wallpaper", Toast.LENGTH_LONG).show();
		}
	}
}
