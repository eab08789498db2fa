/*
 * Displays one local image, read from an ImageFile stored under bundle_entity_key in the
 * arguments. dataSet decodes the file by path and asks readPictureDegree for the EXIF rotation.
 * When that angle is not zero, it passes the bitmap through rotateBitmap before showing it.
 * Missing arguments leave the view empty, and an unreadable EXIF header shows the image as
 * decoded.
 */
package com.fenleto.app.ui.publish

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.dornevia.kblsdk.util.StatusBarUtil
import com.fenleto.app.customview.AppTitleBar
import com.fenleto.app.data.ImageFile
import com.fenleto.app.databinding.ImageViewerFragmentBinding
import com.fenleto.app.frames.BaseFragment
import java.io.IOException

class ImageViewerFragment : BaseFragment() {
    private var _binding: ImageViewerFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private val TAG = "ImageViewerFragment"


    override fun dataSet() {
        arguments?.let {
            val bundle = it
            // The safe cast yields null for a missing key or a value of another type, and then
            // nothing is displayed.
            val imageFile = bundle.getSerializable("bundle_entity_key") as? ImageFile
            imageFile?.let { imageFile ->
                LogUtils.i(TAG, "imageFile:$imageFile")
                val degree = readPictureDegree(imageFile.path)
                // Example: a photo tagged ROTATE_90 that decodes as 4000x3000 is shown as a
                // 3000x4000 bitmap.
                if (degree != 0f) {
                    binding.imageViewerPv.setImageBitmap(
                        rotateBitmap(
                            ImageUtils.getBitmap(imageFile.path), degree
                        )
                    )
                } else {
                    binding.imageViewerPv.setImageBitmap(ImageUtils.getBitmap(imageFile.path))
                }
            }
        }
    }

    // 读取图片EXIF中记录的旋转角度
    private fun readPictureDegree(path: String): Float {
        // Returns 0 when the EXIF data cannot be read and for every orientation other than the
        // three plain rotations, so flipped or transposed images are shown as decoded.
        var degree = 0f
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(path)
        } catch (e: IOException) {
            e.printStackTrace()
            return degree
        }

        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270f
        }
        return degree
    }

    private fun rotateBitmap(bitmap: Bitmap?, rotate: Float): Bitmap? {
        // A zero angle or a failed decode passes straight through, so the caller may hand over a
        // null from ImageUtils.getBitmap.
        if (rotate == 0f || bitmap == null) {
            return bitmap
        }
        val matrix = Matrix()
        // Rotates about the centre, and createBitmap sizes the result to the rotated bounds,
        // swapping width and height for 90 and 270.
        matrix.setRotate(rotate, bitmap.width / 2.0f, bitmap.height / 2.0f)
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
        // The source is recycled once the rotated copy exists, so callers must not use the bitmap
        // they passed in afterwards.
        bitmap.recycle()
        return rotatedBitmap
    }

    override fun initView() {
    }

    override fun initBars() {
        binding.imageViewerToolBar.setActionBarListener(object : AppTitleBar.ActionBarListener {
            override fun onBackClick(v: View) {
                requireActivity().finish()
            }

            override fun onHolderClick(v: View) {
            }

            override fun onMenuClick(v: View) {

            }
        })
    }

    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ImageViewerFragmentBinding.inflate(inflater, container, false)
        // The spacer takes the status bar height so the toolbar clears it.
        binding.statusBarHolder.layoutParams.height =
            StatusBarUtil.getStatusBarHeight(requireContext())
        return binding.root
    }

    override fun bindListener() {
    }

    companion object {
        @JvmStatic
        fun newInstance() = ImageViewerFragment().apply {
            arguments = Bundle()
        }
    }
}
