/*
 * Room table row for one catalogue game, holding its metadata plus nullable install and
 * play-history fields; the indices support lookups by gameCode and ordering by last play time or
 * play count.
 */
package com.welnenor.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.game.db.DateConverter

import java.util.Date

/**
 * The gameId is the catalogue's id, stored as given (no generated key).
 */
@Entity(
    tableName = "game_entity",
    indices = [Index("gameCode"), Index("lastPlayTime"), Index("playCount")]
)
/**
 * DateConverter lets Room persist the nullable Date fields installTime and lastPlayTime.
 */
@TypeConverters(DateConverter::class)
@Keep
data class GameEntity(
    @PrimaryKey var gameId: Long,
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
     * Not a column, so it is null on every loaded row; declared in the body, it is also left out
     * of equals, hashCode and copy.
     */
    @Ignore
    var md5DownloadUrl: String? = null
}
