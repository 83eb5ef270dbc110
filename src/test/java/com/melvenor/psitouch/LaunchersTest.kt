/*
 * Checks how each launcher scans its run directory and a second storage for game files, builds the
 * sub-game list, and turns a chosen game into engine args. AppInfo gets either the plain
 * application or a wrapper that reports a second external files directory. games runs
 * updateSubGames into a new list, and files writes small files at relative paths. The tests cover
 * the Jedi Academy launcher with and without assets and with mods. They also cover multiplayer
 * folder choice, Jedi Outcast's separate assets, and Dark Forces' support pack and gamePath.
 */
package com.melvenor.psitouch

import android.content.ContextWrapper
import com.melvenor.androidcore.AppInfo
import com.melvenor.androidcore.GameEngine
import com.melvenor.androidcore.SubGame
import com.melvenor.psitouch.engineoptions.EngineOptionsOpenJK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LaunchersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This directory is reported as the second storage by withSecondaryStorage.
     */
    private val secDir = File(app.filesDir, "sdcard")

    /** A device with a second storage, as AppInfo finds it through the Context. */
    private fun withSecondaryStorage() = AppInfo.setContext(object : ContextWrapper(app) {
        // Returns the wrapper itself, so anything asking for the application context still sees
        // the overridden storage list.
        override fun getApplicationContext() = this
        // The first entry is the normal external files directory, and the second is secDir.
        override fun getExternalFilesDirs(type: String?) = arrayOf(app.getExternalFilesDir(null), secDir)
    })

    private fun games(launcher: OpenJKBaseLauncher): ArrayList<SubGame> {
        val games = ArrayList<SubGame>()
        // The engine name is empty and the options object is an OpenJK one; only the launcher's
        // scan matters here.
        launcher.updateSubGames(GameEngine("", launcher, EngineOptionsOpenJK()), games)
        return games
    }

    private fun files(dir: String, vararg names: String) = names.forEach {
        // Writes a one-character file at each relative path, creating its folders first.
        File(dir, it).apply { parentFile!!.mkdirs() }.writeText("x")
    }

    /**
     * These are the four Jedi Academy paks. The Jedi Outcast test reuses them to show that they
     * are not enough there.
     */
    private val jaAssets = arrayOf("base/assets0.pk3", "base/assets1.pk3", "base/assets2.pk3", "base/assets3.pk3")

    @Test
    fun jediAcademyWithoutAssetsShowsCopyInstructionsAndPlaceholder() {
        AppInfo.setContext(app)
        val launcher = OpenJKLauncher()
        // single fails unless exactly one game is listed: the base game, still missing its files.
        val game = games(launcher).single()
        assertEquals("Jedi Academy", game.title)
        // A null rootPath marks a game whose required files were not found.
        assertNull(game.rootPath)
        assertEquals("Copy assets0.pk3, assets1.pk3, assets2.pk3, assets3.pk3 to: " + launcher.runDirectory, game.info)
        // The scan also leaves a hint file in the run directory.
        assertTrue(File(launcher.runDirectory, "Put your Jedi Academy assets pk3 files here.txt").exists())
    }

    @Test
    fun jediAcademyListsBaseGameAndModsWithTheirArgs() {
        AppInfo.setContext(app)
        val launcher = OpenJKLauncher()
        val run = launcher.runDirectory
        // Base/x.pk3 does not add a third entry, as the next line shows only base and MyMod.
        files(run, *jaAssets, "MyMod/a.pk3", "MyMod/b.pk3", "MyMod/c.pk3", "MyMod/d.pk3", "Base/x.pk3")
        val games = games(launcher)
        assertEquals(listOf("base", "MyMod"), games.map { it.name })
        assertEquals(run, games[0].rootPath)
        assertEquals("JAMyMod", games[1].tag)
        // Four paks are listed as the first three names followed by "...".
        assertEquals("a.pk3, b.pk3, c.pk3 ...", games[1].info)
        assertTrue(games.all { it.icon != null })
        val engine = GameEngine("", launcher, EngineOptionsOpenJK())
        // A mod's args name its folder through fs_game.
        assertEquals(" +set fs_game \"MyMod\"", launcher.getArgs(engine, games[1]))
        // A second scan rebuilds the list rather than adding to it.
        assertEquals(2, games(launcher).size)
    }

    @Test
    fun gameInSecondaryDirectoryGetsCdPathButItsModsDoNot() {
        withSecondaryStorage()
        val launcher = OpenJKLauncher()
        // Fails at once if the launcher found no second storage.
        val sec = launcher.secondaryDirectory!!
        files(sec, *jaAssets, "secmod/a.pk3")
        val games = games(launcher)
        assertEquals(sec, games[0].rootPath)
        val engine = GameEngine("", launcher, EngineOptionsOpenJK())
        // Only the base game found on the second storage also gets fs_cdpath; its mod gets fs_game
        // alone.
        assertEquals(" +set fs_game \"base\" +set fs_cdpath \"$sec\"", launcher.getArgs(engine, games[0]))
        assertEquals(" +set fs_game \"secmod\"", launcher.getArgs(engine, games.single { it.name == "secmod" }))
    }

    @Test
    fun multiplayerRemembersItsFolderAndIgnoresOthers() {
        AppInfo.setContext(app)
        val launcher = OpenJKMPLauncher()
        // With nothing saved, the chosen folder defaults to JAMP.
        assertEquals("JAMP", launcher.selectedFolder)
        launcher.setSelectedFolder("JA")
        // JO is not among this launcher's folders, so JA stays selected.
        launcher.setSelectedFolder("JO")
        // A new instance reads the saved choice, so the selection outlasts the launcher object.
        val restarted = OpenJKMPLauncher()
        assertEquals("JA", restarted.selectedFolder)
        assertEquals(AppInfo.getAppDirectory() + "/JA", restarted.runDirectory)
        assertEquals("JA : Multiplayer", games(restarted)[0].title)
        // The single-player launcher offers no folder choice.
        assertNull(OpenJKLauncher().selectableFolders)
    }

    @Test
    fun jediOutcastNeedsItsOwnAssets() {
        AppInfo.setContext(app)
        val launcher = OpenJOLauncher()
        files(launcher.runDirectory, *jaAssets)
        // The Jedi Academy paks do not satisfy this launcher; adding assets5.pk3 does.
        assertNull(games(launcher)[0].rootPath)
        files(launcher.runDirectory, "base/assets5.pk3")
        assertEquals(AppInfo.getAppDirectory() + "/JO", games(launcher)[0].rootPath)
    }

    @Test
    fun darkForcesExtractsItsPackOnceAndPassesGamePathFromSecondaryDirectory() {
        // An activity is needed because checkForDownloads takes one.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        withSecondaryStorage()
        val launcher = TFELauncher()
        val engine = GameEngine("", launcher, EngineOptionsOpenJK())
        val games = ArrayList<SubGame>()
        val pack = File(launcher.runDirectory, "tfe-support-pack.txt")
        launcher.updateSubGames(engine, games)
        // The first check returns false and writes the support pack.
        assertFalse(launcher.checkForDownloads(activity, engine, games[0]))
        assertTrue(pack.exists())
        pack.delete()
        launcher.checkForDownloads(activity, engine, games[0])
        // After the pack is deleted, a second check does not write it again.
        assertFalse(pack.exists())

        files(launcher.runDirectory, "dark.gob", "sounds.gob", "sprites.gob", "textures.gob")
        launcher.updateSubGames(engine, games)
        // Games in the run directory need no extra args.
        assertEquals("", launcher.getArgs(engine, games.single()))
        File(launcher.runDirectory).deleteRecursively()
        files(launcher.secondaryDirectory!!, "dark.gob", "sounds.gob", "sprites.gob", "textures.gob")
        launcher.updateSubGames(engine, games)
        // The same files found only on the second storage add a quoted --gamePath.
        assertEquals(" --gamePath \"${launcher.secondaryDirectory}\"", launcher.getArgs(engine, games.single()))
    }
}
