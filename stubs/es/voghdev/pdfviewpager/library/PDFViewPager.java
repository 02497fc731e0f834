// Stand-in for the PDF renderer's pager, which is not served: it keeps the file's path and draws
// no pages.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class PDFViewPager extends ViewPager {

    private String path;

    public PDFViewPager(Context context, String path) {
        super(context);
        this.path = path;
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getPath() {
        return path;
    }
}
