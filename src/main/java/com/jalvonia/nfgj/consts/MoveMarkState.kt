package com.jalvonia.nfgj.consts

/**
 * Codes are 0, 1, 3 and 4; no state uses 2.
 */
enum class MoveMarkState(value:Int) {
    START_STATE(0),//生成轨迹开始
    MOVE_STATE(1),//在移动状态
    PAUSE_STATE(3),//生成暂停
    STOP_STATE(4),//生成轨迹结束
}
