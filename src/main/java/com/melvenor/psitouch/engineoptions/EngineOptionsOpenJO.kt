/*
 * Jedi Outcast options on the shared base, with settings keyed by "openjo" and /jo/base/ and
 * openjo_sp.cfg as deletable data.
 */
package com.melvenor.psitouch.engineoptions

class EngineOptionsOpenJO
    : EngineOptionsOpenJKBase("EngineOptionsOpenJO",
                              "openjo",
                              "Jedi Outcast options",
                              arrayOf("/jo/base/"),
                              arrayOf("openjo_sp.cfg")
              )
