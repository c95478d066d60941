/*
 * Reads and writes broadcast messages kept under data/broadcast in Firebase Realtime Database for
 * a BroadcastView. getBroadcastCount reads data/broadcast_count once, and listenToBroadcast keeps
 * a single live listener that delivers the full list on every change. sendMessage appends a
 * message, and onCleared detaches the listener when the view model ends.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import app.view.callback.BroadcastView
import com.tornevo.core.model.BroadcastModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import logging.Logger

class BroadcastViewModel(application: Application): CustomViewModel(application) {

    private var firebaseDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()
    private var broadcast: DatabaseReference = firebaseDatabase.reference.child("data").child("broadcast")
    private var broadcastListener: ValueEventListener? = null

    fun getBroadcastCount(listener: BroadcastView) {
        val task = firebaseDatabase.reference.child("data").child("broadcast_count").get()
        // The value is delivered only when it is a Long; an absent node or a non-integer value is ignored.
        task.addOnSuccessListener { snapshot ->
            (snapshot.value as? Long)?.let { listener.onBroadcastTime(it) }
        }
    }

    fun listenToBroadcast(listener: BroadcastView) {
        // Removing the earlier listener first keeps repeated calls from stacking listeners, which
        // would deliver each change more than once.
        broadcastListener?.let { broadcast.removeEventListener(it) }
        broadcastListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val data = mutableListOf<BroadcastModel>()
                // Children that do not map to BroadcastModel are skipped; an empty node still
                // yields a call with an empty list.
                snapshot.children.forEach { snap ->
                    val item = snap.getValue(BroadcastModel::class.java)
                    if (item != null) data.add(item)
                }
                listener.showBroadcasts(data)
            }
            override fun onCancelled(error: DatabaseError) {
                Logger.log(error.toString())
            }
        }
        broadcast.addValueEventListener(broadcastListener!!)
    }

    fun sendMessage(data: BroadcastModel) {
        // push() adds a child under a new unique key, so messages never overwrite each other.
        broadcast.push().setValue(data)
    }

    override fun onCleared() {
        broadcastListener?.let { broadcast.removeEventListener(it) }
        broadcastListener = null
        super.onCleared()
    }

}
