package io.dcloud.px
