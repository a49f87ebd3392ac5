/*
 * Hosts the two student-card pages in one container. onCreateInitView puts in the search page, and
 * showCardInfo swaps in the info page on the back stack. The public studentCardInfo bean carries
 * the records from one page to the other.
 */
package com.prinolix.qrcode.jiangxi_jian.activity;

import com.prinolix.qrcode.jiangxi_jian.R;
import com.prinolix.qrcode.jiangxi_jian.net.getbean.studentcardsearch.GetStudentCardInfoBean;
import com.prinolix.qrcode.jiangxi_jian.parent.NormalTitleActivity;
import com.prinolix.qrcode.jiangxi_jian.studentcardsearch.ui.StudentCardInfoFragment;
import com.prinolix.qrcode.jiangxi_jian.studentcardsearch.ui.StudentCardSearchFragment;

/**
 * Student card lookup and annual review: opens on the search page; showCardInfo moves to the info
 * page for the records the search left in studentCardInfo (back returns to the search).
 */
public class ActivityStudentCardSearch extends NormalTitleActivity {
    /**
     * Starts as an empty bean rather than null, so it can be read before any search has filled it.
     */
    public GetStudentCardInfoBean studentCardInfo = new GetStudentCardInfoBean();

    public void showCardInfo() {
        // Each call adds a new info page and a new back-stack entry.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new StudentCardInfoFragment()).addToBackStack(null).commit();
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_student_card_search);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.student_card_title));
        // Plain replace with no back stack, so back from the search page leaves the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new StudentCardSearchFragment()).commit();
    }
}
