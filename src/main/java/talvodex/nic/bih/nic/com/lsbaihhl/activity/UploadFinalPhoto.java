/*
 * Lets a user take a final photo for their UserId, keep it in the local database and upload it to
 * a web service. onCreate shows any photo already stored for that user, sizes the preview, and
 * wires two clicks: tapping the image area opens CameraActivity, and the save button triggers the
 * rest. onActivityResult receives the camera bytes and coordinates, shows a thumbnail and sets
 * flagIsImageCaptured. The save button then writes the capture into the UploadPhoto table through
 * InsertDataLocal. If the device is online, it confirms and starts one UploadFinalImage task per
 * stored row, whose success clears the local photo and returns to LoginActivity.
 */
package talvodex.nic.bih.nic.com.lsbaihhl.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import talvodex.nic.bih.nic.com.lsbaihhl.R;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.database.DataBaseHelper;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.entity.Verificationstatus;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.utility.Utiilties;
import talvodex.nic.bih.nic.com.lsbaihhl.activity.webservices.WebServiceHelper;

public class UploadFinalPhoto extends AppCompatActivity {

      /**
       * Preview view; its height is set from ThumbnailSize in onCreate.
       */
      ImageView UploadPhoto;
      String date = "",UserId="";
      Button uploadimage;

      int ThumbnailSize = 0;
      private static final int CAMERA_PIC = 1;


      long c =0;
      /**
       * Raw bytes of the latest capture, decoded into bmp for the preview.
       */
      byte[] imgData;
      Bitmap bmp;
      String imagepic = "", latitude = "", longitude = "",Imagevalue="";
      /**
       * Every successful camera result Intent is appended here, so retaking a photo grows the list
       * rather than replacing an entry.
       */
      ArrayList<Intent> imageData;
      /**
       * Set only after a successful capture; it lets the save click skip the local write when
       * nothing new was taken.
       */
      Boolean flagIsImageCaptured = false;
      LinearLayout imagelinear;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_upload_final_photo);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // getExtras() must be non-null and carry USERID, since every database query and upload
            // is keyed on it.
            UserId=getIntent().getExtras().getString("USERID");

            UploadPhoto = (ImageView) findViewById(R.id.imageButton1);
            uploadimage = (Button) findViewById(R.id.saveBtn);
            imagelinear= (LinearLayout) findViewById(R.id.imglinear);

            DataBaseHelper myDB = new DataBaseHelper(this);
            ArrayList<Verificationstatus> row = myDB.getverifieddata(UserId);
            String photo="";
            // Only the last row's photo survives this loop, so with several stored rows the
            // preview shows the final one.
            for (Verificationstatus ds : row) {
                photo=ds.get_photo();

            }
            if (row.size() > 0) {

                // The layout background is cleared only when a stored photo exists, so the
                // placeholder stays while no image has been saved.
                if(!photo.equalsIgnoreCase("")){
                    imagelinear.setBackgroundResource(0);
                }
                UploadPhoto.setImageBitmap(Utiilties.getImage(photo));

            }
            // Online status is read once here, so the button label does not change if connectivity
            // changes while the screen is open.
            if(!Utiilties.isOnline(UploadFinalPhoto.this))
                uploadimage.setText("ऑफलाइन फोटो सुरक्षित करें ");
            else
                uploadimage.setText("फोटो अपलोड करें ");

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            // Portrait uses the full width and landscape uses half of it, e.g. 1080x1920 gives
            // 1080 and 1920x1080 gives 960.
            if (screenWidth < screenHeight) {
                  ThumbnailSize = screenWidth / 1;
                  UploadPhoto.getLayoutParams().height = ThumbnailSize;
            } else {
                  ThumbnailSize = screenWidth / 2;
                  UploadPhoto.getLayoutParams().height = ThumbnailSize;

            }

            imageData = new ArrayList<Intent>();
            getCurrentDate();


            //CLICK PHOTO
            imagelinear.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), CameraActivity.class);
                        intent.putExtra("KEY_PIC", "1");
                        startActivityForResult(intent, CAMERA_PIC);
                  }
            });

            //UPLOAD
            uploadimage.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // The local save runs before the connectivity check, so an offline tap
                        // still stores the capture.
                        if(flagIsImageCaptured) {
                              InsertDataLocal(imageData);
                        }
                        if (Utiilties.isOnline(UploadFinalPhoto.this)) {
                             AlertDialog.Builder alertDialog=new AlertDialog.Builder(UploadFinalPhoto.this);
                              alertDialog.setTitle("अपलोड फोटो !");
                              alertDialog.setMessage("क्या आप फाइनल फोटो अपलोड करना चाहते है?");
                              // The positive button only dismisses, while the negative button
                              // carries the upload action.
                              alertDialog.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                  }
                              }).setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        DataBaseHelper myDB = new DataBaseHelper(UploadFinalPhoto.this);
                                        // Rows are re-read here rather than reused from onCreate,
                                        // so a capture just saved by InsertDataLocal is included
                                        // in the upload.
                                        ArrayList<Verificationstatus> row = myDB.getverifieddata(UserId);

                                        if (row.size() > 0) {
                                              for (Verificationstatus ds : row) {
                                                    // Each row gets its own task, and each task that
                                                    // succeeds starts LoginActivity on its own.
                                                    new UploadFinalImage(ds).execute("");
                                              }
                                        } else {
                                              Toast.makeText(UploadFinalPhoto.this, "अपलोड करने के लिए फोटो खीचें !", Toast.LENGTH_LONG).show();
                                        }
                                  }
                              });
                            final  AlertDialog dialog=alertDialog.create();
                              // The animation is set on the created dialog's window before show(),
                              // so it applies on first display.
                              dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
                              dialog.show();
                        } else {
                              Toast.makeText(UploadFinalPhoto.this, getString(R.string.turnon_internet), Toast.LENGTH_SHORT).show();
                        }
                  }
            });
      }


      /**
       * Builds the date as year-month-day with zero-padded month and day, stores it in the date
       * field and returns it. For example, day 5 of March gives "05" and "03".
       */
      public String getCurrentDate() {
            Calendar cal = Calendar.getInstance();
            int date = cal.get(Calendar.DATE);
            // Calendar.MONTH is zero-based, so one is added to get the calendar month number.
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);
            String Date = "", Month = "", Year = "", Hour = "", Minute = "", Second = "";
            if (date < 10)
                  Date = Date + "0" + date;
            else
                  Date = Date + "" + date;
            if (month < 10)
                  Month = Month + "0" + month;
            else
                  Month = Month + "" + month;
            Year = Year + "" + year;
            int hour = cal.get(Calendar.HOUR);
            int min = cal.get(Calendar.MINUTE);
            int sec = cal.get(Calendar.SECOND);
            if (hour < 10)
                  Hour = Hour + "0" + hour;
            else
                  Hour = Hour + "" + hour;

            if (min < 10)
                  Minute = Minute + "0" + min;
            else
                  Minute = Minute + "" + min;

            if (sec < 10)
                  Second = Second + "0" + sec;
            else
                  Second = Second + "" + sec;

            this.date = Year + "-" + Month + "-" + Date;
            return this.date;
      }

      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only results for CAMERA_PIC with RESULT_OK are handled, so a cancelled camera leaves
            // the earlier capture and flag as they were.
            if (requestCode == CAMERA_PIC) {
                  if (resultCode == RESULT_OK) {
                        // The extra must be present; a null array would fail at imgData.length
                        // when decoding.
                        imgData = data.getByteArrayExtra("CapturedImage");
                        latitude = data.getStringExtra("Lat");
                        longitude = data.getStringExtra("Lng");
                        imageData.add(data);
                        bmp = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
                        UploadPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
                        imagelinear.setBackgroundResource(0);
                        // The thumbnail is square, ThumbnailSize on each side, and FIT_XY
                        // stretches it to the view bounds.
                        UploadPhoto.setImageBitmap(Utiilties.GenerateThumbnail(bmp, ThumbnailSize, ThumbnailSize));
                        BitMapToString(bmp);
                        flagIsImageCaptured=true;
                  }
            }
      }

      /**
       * Writes the captured image and the last known coordinates onto the existing UploadPhoto row
       * for this UserId.
       */
      public void InsertDataLocal(ArrayList<Intent> imagelist) {
            DataBaseHelper myDB = new DataBaseHelper(this);
            SQLiteDatabase db = myDB.getWritableDatabase();
            ContentValues SC = new ContentValues();
            // Each pass puts the same key, so only the last Intent's bytes remain in SC after the
            // loop.
            for (int i = 0; i < imagelist.size(); i++) {
                  SC.put("Uploadimage", imagelist.get(i).getByteArrayExtra("CapturedImage"));
            }
            SC.put("Latitude",latitude);
            SC.put("Longitude",longitude);
            // db.update changes existing rows only; if no row matches UserId, c is zero, nothing
            // is saved and no toast appears.
            c = db.update("UploadPhoto", SC, "UserId=?", new String[]{UserId});

            db.close();

            if (c > 0)
                  Toast.makeText(getApplicationContext(), "फाइनल फोटो सुरक्षित हो गया है ", Toast.LENGTH_LONG).show();
      }



      /**
       * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT also inserts
       * line breaks into the encoded text.
       */
      public String BitMapToString(Bitmap bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            imagepic = Base64.encodeToString(b, Base64.DEFAULT);
            return imagepic;
      }

      /**
       * Uploads one stored Verificationstatus row off the main thread, with a modal progress
       * dialog shown while it runs.
       */
      private class UploadFinalImage extends AsyncTask<String, Void, String> {

            /**
             * Created when the task is built, so each task has its own dialog bound to this
             * activity.
             */
            private final ProgressDialog dialog = new ProgressDialog(UploadFinalPhoto.this);
            Verificationstatus arr;


            UploadFinalImage(Verificationstatus arr) {
                  this.arr = arr;
            }

            @Override
            protected void onPreExecute() {
                  this.dialog.setCanceledOnTouchOutside(false);
                  this.dialog.setMessage("अपलोडिंग ...");
                  this.dialog.setIndeterminateDrawable(getResources()
                          .getDrawable(R.drawable.my_progress));
                  this.dialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                  // The date comes from getCurrentDate at the moment of upload, which also
                  // overwrites the activity's date field.
                  return WebServiceHelper.uploadfinalphoto(arr,UserId,getCurrentDate());
            }

            @Override
            protected void onPostExecute(final String result) {

                  // The isShowing check guards against dismissing a dialog that is no longer
                  // shown.
                  if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                  }

                  // Only the exact string "1" counts as success; any other non-null reply is
                  // treated as a server error.
                  if (result != null && result.equals("1")) {
                        DataBaseHelper myDb = new DataBaseHelper(UploadFinalPhoto.this);
                        // The success status is recorded before the local photo is deleted, so the
                        // record exists even once the image is gone.
                        myDb.InsertFinalphotoStatus(UserId);

                        Toast.makeText(UploadFinalPhoto.this,"फाइनल फोटो सफलतापूर्वक अपलोड हो गया है !",Toast.LENGTH_SHORT).show();
                        myDb.DeleteFinalPhoto(UserId);
                        final Intent intent = new Intent(UploadFinalPhoto.this, LoginActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
                        // LoginActivity in the back stack, including this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                  } else {
                        // A null result is reported as a connection or server problem and a
                        // non-null one as a server error, and local data is kept in both cases.
                        if (result == null)
                              Toast.makeText(getApplicationContext(), "Internet Connection Problem/Server error", Toast.LENGTH_LONG).show();
                        else
                              Toast.makeText(getApplicationContext(), "Server error!", Toast.LENGTH_LONG).show();
                  }
            }
      }
}
