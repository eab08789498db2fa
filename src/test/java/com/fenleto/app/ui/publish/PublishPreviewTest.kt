/*
 * Tests the publish flow. openPublish logs in, opens the publish page, registers one generated
 * picture in MediaImages and taps through the album picker, so each test starts with a page that
 * holds that picture. The tests then save, reopen, publish and delete drafts, stop a third topic,
 * create a topic from text typed after '#', and check that an EXIF-rotated picture shows upright.
 * MediaImages answers the picker's media queries from an in-memory SQLite table. item waits for a
 * row to be bound before returning its view.
 */
package com.fenleto.app.ui.publish

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.exifinterface.media.ExifInterface
import androidx.work.Configuration
import androidx.work.WorkManager
import com.fenleto.app.R
import com.fenleto.app.rnrouter.RouteUtil
import com.fenleto.app.testing.AppRule
import com.fenleto.app.testing.AccountFlow.lastToast
import com.fenleto.app.testing.idleUntil
import com.fenleto.app.testing.openRoute
import com.fenleto.app.testing.texts
import com.fenleto.app.testing.startLoggedIn
import com.fenleto.app.testing.startedActivity
import com.fenleto.app.util.ContentHelper
import com.fenleto.server.StubServer
import com.yuyh.library.imgsel.ui.ISListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Waits until the row at position has a view holder, which needs adapter data and a layout pass;
 * the second lookup repeats the one that just succeeded, so the !! holds.
 */
fun RecyclerView.item(position: Int): View {
    idleUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The phone's media store of pictures, as far as the picker reads it: their paths and when they were added. */
class MediaImages : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) gives a database that lives only in memory, so each provider
     * instance starts with an empty images table; lazy creates it on the first query or insert.
     */
    private val db by lazy { SQLiteDatabase.create(null).apply { execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)") } }
    override fun onCreate() = true
    /**
     * Every uri reaches the same table: projection, selection, arguments and sort order pass
     * straight to SQLite, with no grouping or having.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("images", projection, selection, args, null, null, sort)
    /**
     * Appends the new row id to the given uri; on an empty table the first insert gets id 1.
     * SQLite's insert returns -1 on error, which would be appended as is.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("images", null, values))
    override fun getType(uri: Uri) = "image/*"
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

/** Logged in, the publish page that RouteUtil opens, with one picture of the phone's album chosen in the picker it starts. */
fun openPublish(name: String = "look.png"): PublishPreviewActivity {
    startLoggedIn()
    RouteUtil.goToPublish()
    val page = startedActivity() as PublishPreviewActivity
    // Waits until the page has asked for the picker with a result; peek leaves that request
    // queued, so the next line can take it.
    idleUntil { shadowOf(page).peekNextStartedActivityForResult() != null }
    val picker = shadowOf(page).nextStartedActivityForResult
    // Writes an 8 by 6 pixel picture at quality 100 into the page's cache, as JPEG when the name
    // ends in .jpg and PNG otherwise; turned.jpg therefore gives a JPEG that can take EXIF data
    // later.
    val picture = File(page.cacheDir, name)
    val format = if (name.endsWith(".jpg")) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
    picture.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(format, 100, it) }
    // The provider is registered under the media store's authority before the insert, so both this
    // insert and the picker's query reach MediaImages.
    Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
    page.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.Images.Media.DATA, picture.path)
        // DATE_ADDED is in seconds, hence the milliseconds divided by 1000.
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
    })
    shadowOf(page.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    // The picker is built from the intent the page sent and is set up only after the permission
    // grant above.
    val album = Robolectric.buildActivity(ISListActivity::class.java, picker.intent).setup().get()
    album.findViewById<RecyclerView>(R.id.rvImageList).item(0).performClick()
    val confirm = album.findViewById<Button>(R.id.btnConfirm)
    assertEquals("已选 1/9", album.findViewById<TextView>(R.id.selection_tv).text.toString())
    assertEquals("确定", confirm.text.toString())
    confirm.performClick()
    // Hands the picker's result code and intent back to the page as if the picker had finished,
    // which is how the page receives the chosen picture.
    shadowOf(page).receiveResult(picker.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
    // Robolectric's nextStartedActivity removes each entry it returns, so this empties the queue
    // and later lookups see only activities started after this point.
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    return page
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublishPreviewTest {

    @get:Rule
    val app = AppRule()

    /**
     * Fills in title and content, picks the first suggested topic and saves a draft; it returns
     * only once the page is finishing and has shown its success toast, so callers can open the
     * draft list next.
     */
    private fun PublishPreviewActivity.saveDraft(title: String) {
        findViewById<EditText>(R.id.titleEt).setText(title)
        findViewById<EditText>(R.id.content_et).setText("通勤一周的搭配 #")
        // The '#' asks the stand-in for topics; the first one is taken.
        findViewById<RecyclerView>(R.id.topicRv).item(0).performClick()
        // Lets the topic pick settle before saving, so the draft holds it, as the published
        // document's single topic later shows.
        idleUntil()
        findViewById<View>(R.id.save_draft_tv).performClick()
        idleUntil { isFinishing }
        assertEquals("保存成功", lastToast())
    }

    @Test
    fun aDraftOpenedFromTheListIsPublishedAndDeleted() {
        // What the start-up provider of WorkManager does on a phone, in the process Robolectric names.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        openPublish().saveDraft("周末穿搭")

        val drafts = openRoute("/fenleto/draftlist") as DraftListActivity
        val item = drafts.findViewById<RecyclerView>(R.id.draft_list_rv).item(0)
        assertEquals("周末穿搭", item.findViewById<TextView>(R.id.draft_title_tv).text.toString())
        // Tapping the draft's row reopens the publish page filled from that draft.
        item.performClick()
        val page = startedActivity() as PublishPreviewActivity
        idleUntil()
        assertEquals("周末穿搭", page.findViewById<EditText>(R.id.titleEt).text.toString())

        page.findViewById<View>(R.id.publish_btn).performClick()
        idleUntil { lastToast() == "发布成功" }
        // single throws if no document or more than one has this title, so exactly one was
        // published.
        val document = StubServer.documents().single { it["title"].asString == "周末穿搭" }
        // The local picture was replaced by a URL under the test server's upload path before the
        // document was sent.
        assertTrue(document["pics"].asJsonArray[0].asString.startsWith("${app.server}upload/"))
        assertEquals(1, document["topics"].asJsonArray.size())
        // Publishing a draft also removes it from the local database.
        assertTrue(ContentHelper.getDraftFromDatabase().isEmpty())
    }

    @Test
    fun aDraftIsDeletedAfterConfirming() {
        // Back with changes asks 是否保存本次修改, and 保存 writes the draft.
        val page = openPublish()
        page.findViewById<EditText>(R.id.titleEt).setText("待删除的草稿")
        page.onBackPressed()
        idleUntil()
        // The question dialog belongs to the page's publish fragment, so it is looked up by tag in
        // that fragment's child manager.
        val ask = page.publishPreviewFragment!!.childFragmentManager.findFragmentByTag("common_dialog_fragment") as DialogFragment
        assertTrue(texts(ask.requireView()).contains("是否保存本次修改"))
        ask.requireView().findViewById<View>(R.id.btn_sets_confirm_tv).performClick()
        idleUntil { page.isFinishing }
        val drafts = openRoute("/fenleto/draftlist") as DraftListActivity
        // The delete icon on the first row asks for confirmation before anything is removed.
        drafts.findViewById<RecyclerView>(R.id.draft_list_rv).item(0).findViewById<View>(R.id.delete_draft_iv).performClick()
        idleUntil()
        // This confirmation sits in the DraftListFragment's child manager, under a different tag
        // from the one on the publish page.
        val dialog = drafts.supportFragmentManager.fragments.single { it is DraftListFragment }
            .childFragmentManager.findFragmentByTag("common_alert_dialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_sets_confirm_tv).performClick()
        idleUntil()
        // Once the draft is deleted the list shows its empty view and the database holds no
        // drafts.
        assertTrue(drafts.findViewById<View>(R.id.empty_view_holder_cl).isShown)
        assertTrue(ContentHelper.getDraftFromDatabase().isEmpty())
    }

    @Test
    fun aThirdTopicIsRefused() {
        val page = openPublish()
        // Each round opens the topic list for a result and picks a different row (0, 1, 2), so the
        // third pick is a new topic and not a repeat.
        repeat(3) { index ->
            page.findViewById<View>(R.id.addTopicLl).performClick()
            // Reading the request from the shadow also removes it from the queue, so each round
            // gets the one that its own tap made.
            val request = shadowOf(page).nextStartedActivityForResult
            val list = Robolectric.buildActivity(TopicListActivity::class.java, request.intent).setup().get()
            list.findViewById<RecyclerView>(R.id.topicRv).item(index).performClick()
            shadowOf(page).receiveResult(request.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
            idleUntil()
        }
        // The third pick is refused with a toast, and the added list stays at two.
        assertEquals("最多添加2个话题", lastToast())
        assertEquals(2, page.findViewById<RecyclerView>(R.id.addedTopicRv).adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "h720dp") // a phone's height: the list shows below the chosen topic
    fun aTopicTypedAfterTheHashIsCreatedAndSelected() {
        val page = openPublish()
        val content = page.findViewById<EditText>(R.id.content_et)
        content.setText("周末去晨跑 #晨跑打卡")
        // No topic matches, so the list shows its empty view with 添加话题.
        val topics = page.findViewById<RecyclerView>(R.id.topicRv)
        // The empty view is the list's only row, so item(0) is that view; its add entry creates
        // the topic and selects it.
        topics.item(0).findViewById<View>(R.id.addTopicToSeverLl).performClick()
        val added = page.findViewById<RecyclerView>(R.id.addedTopicRv)
        idleUntil { added.adapter!!.itemCount == 1 }
        assertEquals("晨跑打卡", added.item(0).findViewById<TextView>(R.id.titleTv).text.toString())
        // Selecting the topic removes the '#' and what follows it from the text, leaving '周末去晨跑 '
        // with its trailing space.
        assertEquals("周末去晨跑 ", content.text.toString())
        // The stand-in keeps it: the next '#' search finds it.
        content.setText("周末去晨跑 #晨跑")
        // The search runs after the text changes, so this waits for one matching row; the partial
        // query '晨跑' must find the created '晨跑打卡'.
        idleUntil { topics.adapter!!.itemCount == 1 && topics.item(0).findViewById<TextView>(R.id.topicTv).text.toString() == "晨跑打卡" }
        assertEquals("晨跑打卡", topics.item(0).findViewById<TextView>(R.id.topicTv).text.toString())
    }

    @Test
    fun aPickedPictureOpensUprightInThePreview() {
        val page = openPublish("turned.jpg")
        // Marks the 8 by 6 file as turned 90 degrees; the pixels themselves stay unrotated.
        ExifInterface(File(page.cacheDir, "turned.jpg").path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        // Tapping the picture opens the viewer on that file.
        page.findViewById<RecyclerView>(R.id.picsRv).item(0).findViewById<View>(R.id.image_file_iv).performClick()
        val viewer = startedActivity() as ImageViewerActivity
        idleUntil()
        val shown = (viewer.findViewById<ImageView>(R.id.image_viewer_pv).drawable as BitmapDrawable).bitmap
        // An 8 wide, 6 high picture turned by 90 degrees shows 6 wide and 8 high, so the viewer
        // applied the EXIF orientation.
        assertEquals(6 to 8, shown.width to shown.height)
    }
}

