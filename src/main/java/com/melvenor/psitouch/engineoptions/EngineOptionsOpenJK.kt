/*
 * Jedi Academy options on the shared base, with settings keyed by "openjk" and /ja/base/ and
 * openjk_sp.cfg as deletable data.
 */
package com.melvenor.psitouch.engineoptions

class EngineOptionsOpenJK
    : EngineOptionsOpenJKBase("EngineOptionsOpenJK",
                              "openjk",
                              "Jedi Academy options",
                              arrayOf("/ja/base/"),
                              arrayOf("openjk_sp.cfg")
              )
