package in.misaren.paydo;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Toast;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import java.io.File;

/**
 * Shows one PDF from the shared Documents folder, picked by its position in FilesActivity's list.
 */
public class PdfActivity extends AppCompatActivity {

    PDFViewPager pdfView;
    String pdfFileName;
    int position = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        init();
    }

    private void init() {
        pdfView = findViewById(R.id.pdfViewPager);
        // The position indexes FilesActivity.fileList, which must be filled before this activity
        // starts. It is -1 when the extra is absent; with no such entry (as after the process was
        // restarted, which empties the list) the activity closes.
        position = getIntent().getIntExtra("position", -1);
        if (position < 0 || position >= FilesActivity.fileList.size()) {
            finish();
            return;
        }
        displayFromSdcard();
        Toast.makeText(this, "Please slide rigt to view more pages if available", Toast.LENGTH_LONG).show();
    }

    private void displayFromSdcard() {
        pdfFileName = FilesActivity.fileList.get(position).getName();
        // For example, a list entry named a.pdf resolves to Documents/KarntakaLand/a.pdf.
        // Only the folder is asked of Environment: a host may create the directory it returns.
        File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + "/KarntakaLand"), pdfFileName);

        pdfView = new PDFViewPager(this, pdfFile.getAbsolutePath());
        // This replaces the inflated layout with the pager, so the view found in init is no longer
        // on screen.
        setContentView(pdfView);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
