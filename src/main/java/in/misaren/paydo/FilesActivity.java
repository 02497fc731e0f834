/*
 * Shows the names of the PDF files in the public Documents/KarntakaLand folder and keeps the
 * matching File objects in the static fileList, which outlives the activity and is indexed by the
 * tapped row. Listing depends on READ_EXTERNAL_STORAGE. onCreate lists at once when the permission
 * is already held. Otherwise it requests the permission, and onRequestPermissionsResult lists once
 * it is granted. Names and files are added in the same loop, so row n always shows
 * fileList.get(n).
 */
package in.misaren.paydo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the PDFs saved in Documents/KarntakaLand. A tap opens PdfActivity with the row's position
 * in fileList.
 */
public class FilesActivity extends AppCompatActivity {

    /**
     * Shared across instances and screens, so a row position is only meaningful against the latest
     * listFiles run, which clears and refills it.
     */
    static ArrayList<File> fileList = new ArrayList<>();
    /**
     * Sent with requestPermissions and matched in onRequestPermissionsResult, so results carrying
     * any other code are ignored.
     */
    private static final int READ_STORAGE_REQUEST_CODE = 1;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_files);

        listView = findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FilesActivity.this, PdfActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        // Until a grant arrives the ListView has no adapter at all, and a denial leaves it that
        // way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_STORAGE_REQUEST_CODE);
        } else {
            listFiles();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so the length is checked
        // before reading index 0.
        if (requestCode == READ_STORAGE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listFiles();
        }
    }

    private void listFiles() {
        // Without this clear, a second call would append to entries left by an earlier listing,
        // and row positions would no longer line up with fileList.
        fileList.clear();
        ArrayList<String> names = new ArrayList<>();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/KarntakaLand");
        // listFiles returns null when the folder does not exist, so the list stays empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The match is case sensitive, so a file named A.PDF is skipped. For example,
                // a.pdf, b.pdf and notes.txt give two rows, in the order the folder listing
                // returns them.
                if (file.getName().endsWith(".pdf")) {
                    fileList.add(file);
                    names.add(file.getName());
                }
            }
        }
        // The adapter is set even when names is empty, so a missing folder shows zero rows rather
        // than no adapter.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
