/*
 * Launcher for a single Dark Forces game kept under the fixed TFE folder. updateSubGames creates
 * the run directory, builds a one-entry list for the base game and loads it; no mod folders are
 * scanned. The run, secondary and quick-command paths all append SUB_DIR to the app-wide
 * directories. getArgs passes --gamePath only for a game rooted in the secondary directory, and
 * checkForDownloads unpacks the bundled tfe.zip into the run directory.
 */
package com.melvenor.psitouch

import android.app.Activity
import androidx.core.util.Pair
import com.melvenor.androidcore.AppInfo
import com.melvenor.androidcore.DebugLog
import com.melvenor.androidcore.GameEngine
import com.melvenor.androidcore.SubGame
import com.melvenor.androidcore.Utils
import com.melvenor.androidcore.ZipUtils
import com.melvenor.androidcore.common.GameLauncherInterface
import java.io.File
import java.util.ArrayList

class TFELauncher : GameLauncherInterface {
    private val log = DebugLog(DebugLog.Module.CONTROLS, "TFELauncher")

    /**
     * This folder name is the only one used, because no folder selection is offered.
     */
    val SUB_DIR = "TFE"
    val WEAPON_WHEEL_NBR = 10

    override fun updateSubGames(engine: GameEngine, availableSubGames: ArrayList<SubGame>) {
        log.log(DebugLog.Level.D, "updateSubGames")

        availableSubGames.clear()

        // Creating the run directory first gives the user and the asset extraction a target
        // folder.
        File(getRunDirectory()).mkdirs()

        // Add basic game (always there - user needs to copy their assets in here)
        SubGame.addGame(availableSubGames, getRunDirectory(), getSecondaryDirectory(),
                SUB_DIR, "", 0, WEAPON_WHEEL_NBR,
                arrayOf("dark.gob", "sounds.gob", "sprites.gob", "textures.gob"),
                R.drawable.df_icon,
                "Dark Forces", "Copy your Dark Forces files (inc LFD folder) to: ",
                "Put your Dark Forces files here.txt")


        // Load every game that has a name and root path
        for (g in availableSubGames) {
            if (g.name != null && g.rootPath != null) {
                g.load(AppInfo.getContext())
            }
        }
    }

    override fun getRunDirectory(): String {
        return "${AppInfo.getAppDirectory()}/$SUB_DIR"
    }

    override fun getSecondaryDirectory(): String? {
        return AppInfo.getAppSecDirectory()?.let { "$it/$SUB_DIR" }
    }

    /**
     * If subGame.name is null, string interpolation yields "null" as the last path part.
     */
    override fun getQuickCommandsDirectory(subGame: SubGame): Pair<String?, String?> {
        val root = "${AppInfo.getQuickCommandsPath()}/$SUB_DIR"
        val path = "$root/${subGame.name}"
        return Pair(root, path)
    }

    override fun getArgs(engine: GameEngine, subGame: SubGame): String {
        val secDir = getSecondaryDirectory()
        var args = ""
        // Matches only when the root path equals the secondary directory exactly; otherwise no
        // arguments are passed.
        if (secDir != null && subGame.rootPath != null && subGame.rootPath.contentEquals(secDir)) {
            args = " --gamePath " + Utils.quoteString(getSecondaryDirectory())
        }
        return args
    }

    /**
     * Extraction runs on every call, and returning false reports that no download is pending.
     */
    override fun checkForDownloads(activity: Activity, engine: GameEngine, subGame: SubGame): Boolean {
        // Extract the TFE assets pack to the run directory
        ZipUtils.extractAsset(activity, "tfe.zip", getRunDirectory(), 2000000)
        return false
    }
}
