package com.welnenor.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Insert with gameId 0 so that Room generates the key.
 */
@Entity
@Keep
data class GameEntity(
    @PrimaryKey(autoGenerate = true) var gameId: Long,
    var gameCode: String,
    var fileName: String,
    var englishName: String,
    var coverImage: String,
    var previewImage: String,
    var playMode: Int,
    var downloadUrl: String,
    var gameSize: Int,
    var gameMd5: String,
    var gameVerCode: Int,
    var landscape: Int,
    var engineType: Int,
    var filePath: String?,
    var installTime: Date?,
    var lastPlayTime: Date?,
    var playCount: Int?,
    var color: String,

    var tagId: Int,
    var orderId: Int,
    var leaderBoardsId: String?,
) {
    /**
     * Room does not store this field as a column, so it is null on every entity loaded from the
     * database.
     */
    @Ignore
    var md5DownloadUrl: String? = null
}
