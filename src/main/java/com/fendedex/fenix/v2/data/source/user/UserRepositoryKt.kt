package com.fendedex.fenix.v2.data.source.user
