/*
 * Builds the start screen: an engine spinner over four GameEngines, a folder spinner shown only
 * for some launchers, a single-choice list of the SubGames the chosen engine's launcher finds, and
 * option and launch buttons. Choosing an engine or folder refills subGames in place, and the list
 * adapter shares that same ArrayList. launch gathers the launcher's arguments and folders and the
 * options' values into text shown in a full-screen dialog.
 */
package com.melvenor.psitouch

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.arch.core.util.Function
import com.melvenor.androidcore.AppInfo
import com.melvenor.androidcore.GameEngine
import com.melvenor.androidcore.SubGame
import com.melvenor.androidcore.databinding.DialogLogViewBinding
import com.melvenor.psitouch.engineoptions.EngineOptionsOpenJK
import com.melvenor.psitouch.engineoptions.EngineOptionsOpenJKMP
import com.melvenor.psitouch.engineoptions.EngineOptionsOpenJO
import com.melvenor.psitouch.engineoptions.EngineOptionsTFE

/**
 * The start: a choice of engine, the games its launcher finds, its options and the launch.
 */
class MainActivity : Activity() {
    private lateinit var engines: List<GameEngine>
    lateinit var engine: GameEngine
    private val subGames = ArrayList<SubGame>()
    private lateinit var gameList: ListView
    private lateinit var folderSpinner: Spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, since it fills the static context and folders that the option widgets
        // read through AppInfo.
        AppInfo.setContext(this)
        setContentView(R.layout.activity_main)

        engines = listOf(
                GameEngine("Jedi Academy", OpenJKLauncher(), EngineOptionsOpenJK()),
                GameEngine("JA Multiplayer", OpenJKMPLauncher(), EngineOptionsOpenJKMP()),
                GameEngine("Jedi Outcast", OpenJOLauncher(), EngineOptionsOpenJO()),
                GameEngine("Dark Forces", TFELauncher(), EngineOptionsTFE()))

        gameList = findViewById(R.id.game_list)!!
        gameList.adapter = object : ArrayAdapter<SubGame>(this, android.R.layout.simple_list_item_single_choice, subGames) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent) as TextView
                val game = subGames[position]
                view.text = "${game.title}\n${game.info}"
                // icon stays null until SubGame.load is called, and a null drawable leaves the row
                // without an icon.
                view.setCompoundDrawablesWithIntrinsicBounds(game.icon, null, null, null)
                return view
            }
        }

        folderSpinner = findViewById(R.id.folder_spinner)!!
        folderSpinner.onItemSelectedListener = onSelected {
            // The spinner holds the launcher's own folder strings, so the chosen item goes back to
            // it as is before the game list is rebuilt.
            engine.gameLauncher.setSelectedFolder(folderSpinner.getItemAtPosition(it) as String)
            updateGames()
        }

        val engineSpinner = findViewById<Spinner>(R.id.engine_spinner)!!
        engineSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, engines.map { it.title })
        engineSpinner.onItemSelectedListener = onSelected { selectEngine(engines[it]) }
        // Called directly so that engine, a lateinit read by the folder listener and both buttons,
        // is set before onCreate returns.
        selectEngine(engines[0])

        findViewById<View>(R.id.options_button)!!.setOnClickListener {
            // Version 0 matches the getRunInfo(0) call in launch, and the update callback does
            // nothing.
            engine.engineOptions.showDialog(this, engine, 0, Function { null })
        }
        findViewById<View>(R.id.launch_button)!!.setOnClickListener { launch() }
    }

    private fun onSelected(action: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = action(position)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private fun selectEngine(selected: GameEngine) {
        engine = selected
        // The folder choice is shown only where the launcher offers one.
        val folders = engine.gameLauncher.selectableFolders
        // GONE rather than INVISIBLE, so the spinner takes no room for launchers without folders.
        folderSpinner.visibility = if (folders != null) View.VISIBLE else View.GONE
        if (folders != null) {
            folderSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, folders)
            folderSpinner.setSelection(folders.indexOf(engine.gameLauncher.selectedFolder))
        }
        updateGames()
    }

    private fun updateGames() {
        // The launcher refills subGames for this engine, the adapter is told the data changed, and
        // the first row is checked so launch has a game even if the user taps none.
        engine.gameLauncher.updateSubGames(engine, subGames)
        (gameList.adapter as ArrayAdapter<*>).notifyDataSetChanged()
        gameList.setItemChecked(0, true)
    }

    private fun launch() {
        // checkedItemPosition is -1 when no row is checked, and getOrNull turns that or a stale
        // position into an early return.
        val game = subGames.getOrNull(gameList.checkedItemPosition) ?: return
        // A game without rootPath is not launched; its info, which then holds the copy hint, is
        // shown in an alert instead.
        if (game.rootPath == null) {
            AlertDialog.Builder(this).setTitle(game.title).setMessage(game.info).show()
            return
        }
        val launcher = engine.gameLauncher
        val options = engine.engineOptions
        launcher.checkForDownloads(this, engine, game)
        val runInfo = options.getRunInfo(0)
        val quickCommands = launcher.getQuickCommandsDirectory(game)
        // Built in the order arguments, GLES version, frame buffer, input, audio override, run
        // folder and quick-command folders; the launcher's args and RunInfo.args are joined with
        // nothing between them.
        val text = "args:" + launcher.getArgs(engine, game) + runInfo.args +
                "\nglesVersion: ${runInfo.glesVersion}" +
                "\nframeBuffer: ${runInfo.frameBufferWidth} x ${runInfo.frameBufferHeight}, maintainAspect: ${runInfo.maintainAspect}" +
                "\nmouseTapMode: ${runInfo.mouseTapMode}, gamepadConfig: ${runInfo.gamepadConfig}" +
                "\naudio override: freq ${options.audioOverrideFreq()}, samples ${options.audioOverrideSamples()}, backend ${options.audioOverrideBackend()}" +
                "\nrun directory: ${launcher.runDirectory}" +
                "\nquick commands: ${quickCommands.first}, ${quickCommands.second}"

        // Stand-in for the native engines, which are not built here: the log view shows what the
        // engine would be started with.
        val binding = DialogLogViewBinding.inflate(layoutInflater)
        binding.textView.text = text
        binding.copyButton.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("log", text))
        }
        val dialog = Dialog(this)
        dialog.setTitle(game.title)
        dialog.setContentView(binding.root)
        // Sized after setContentView so the window fills the screen in both directions.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
    }
}
