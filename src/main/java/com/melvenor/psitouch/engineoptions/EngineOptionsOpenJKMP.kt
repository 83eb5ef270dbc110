/*
 * Jedi Academy multiplayer options on the shared base, with settings keyed by "openjkmp" and
 * /jamp/base/ and openjk.cfg as deletable data.
 */
package com.melvenor.psitouch.engineoptions

class EngineOptionsOpenJKMP
    : EngineOptionsOpenJKBase("EngineOptionsOpenJKMP",
                              "openjkmp",
                              "JA Multiplayer options",
                              arrayOf("/jamp/base/"),
                              arrayOf("openjk.cfg")
              )
