/*
 * Shows one picture full-screen, using Coil to load the address passed in at construction into the
 * photo view. A tap closes the whole hosting activity. A long press opens a bottom-sheet menu for
 * the same address; the menu is built on the first long press and reused after that.
 */
package com.fenleto.app.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.fenleto.app.databinding.FragmentPhotoViewerBinding

class PhotoViewerFragment() : Fragment() {
    private lateinit var binding: FragmentPhotoViewerBinding
    // Kept in the arguments, so the fragment that the system rebuilds still has its picture.
    private val data: String get() = requireArguments().getString("data", "")
    private var photoViewerMenu: PhotoViewerMenu? = null

    /**
     * Use this constructor when creating the fragment in code; the system uses the empty
     * constructor and reads the address back from the arguments.
     */
    constructor(data: String) : this() {
        arguments = Bundle().apply { putString("data", data) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPhotoViewerBinding.inflate(layoutInflater)
        binding.photoView.run {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(data)
                .target(this)
                .build()
            // The load runs asynchronously, and because the target is this view, the image is set
            // on it when the request finishes.
            imageLoader.enqueue(request)
            // This finishes the activity, not just the fragment, so the viewer only suits an
            // activity that hosts nothing else.
            setOnClickListener {
                activity?.finish()
            }
            setOnLongClickListener {
                showMenu()
                true
            }
        }
        return binding.root
    }

    /**
     * The menu is created once and cached in the field, so repeated long presses show the same
     * dialog with the same address.
     */
    private fun showMenu() {
        (photoViewerMenu ?: PhotoViewerMenu(requireActivity(), data).also {
            photoViewerMenu = it
        }).show()

    }

}
